/*
 * Fills in combat data for each piece of the Ahrim Barrows kit. The weapon is set up as a Magic
 * weapon with the staff stats. The head, body and legs each get static equipment details that
 * require 70 Defence and 70 Magic, with a separate stats object for each piece.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.library.kit.BarrowsItemKit
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.detail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipmentDetails
import com.teltavel.rsmc.skill.combat.weapon

internal object AhrimMapper : (BarrowsItemKit) -> Unit {
    override fun invoke(kit: BarrowsItemKit) {
        kit.weapon.weapon(Skills.MAGIC, 70, 72, true, weaponStats = AhrimStaffStats)
        kit.head.equipmentDetails = StaticEquipmentDetails(
            SkillRequirements(Skills.DEFENCE to 70, Skills.MAGIC to 70), AhrimHeadStats
        )
        kit.body.equipmentDetails = StaticEquipmentDetails(
            SkillRequirements(Skills.DEFENCE to 70, Skills.MAGIC to 70), AhrimBodyStats
        )
        kit.legs.equipmentDetails = StaticEquipmentDetails(
            SkillRequirements(Skills.DEFENCE to 70, Skills.MAGIC to 70), AhrimLegsStats
        )
    }
}
