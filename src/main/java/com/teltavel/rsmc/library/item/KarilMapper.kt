/*
 * Fills in combat data for each piece of the Karil Barrows kit. The weapon is set up as a Ranged
 * weapon with the crossbow stats. The head, body and legs each get static equipment details that
 * require 70 Defence and 70 Ranged, with a separate stats object for each piece.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.library.kit.BarrowsItemKit
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.detail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipmentDetails
import com.teltavel.rsmc.skill.combat.weapon

internal object KarilMapper : (BarrowsItemKit) -> Unit {
    override fun invoke(kit: BarrowsItemKit) {
        kit.weapon.weapon(Skills.RANGED, 70, 48, true, weaponStats = KarilCrossbowStats)
        kit.head.equipmentDetails = StaticEquipmentDetails(
            SkillRequirements(Skills.DEFENCE to 70, Skills.RANGED to 70), KarilHeadStats
        )
        kit.body.equipmentDetails = StaticEquipmentDetails(
            SkillRequirements(Skills.DEFENCE to 70, Skills.RANGED to 70), KarilBodyStats
        )
        kit.legs.equipmentDetails = StaticEquipmentDetails(
            SkillRequirements(Skills.DEFENCE to 70, Skills.RANGED to 70), KarilLegsStats
        )
    }
}
