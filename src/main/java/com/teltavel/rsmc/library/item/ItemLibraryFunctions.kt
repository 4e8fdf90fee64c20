package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.library.kit.MetalItemKitMeleeStats
import com.teltavel.rsmc.library.kit.BoltStats
import com.teltavel.rsmc.library.kit.StatHelper
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

/*
 * The functions ItemLibrary names with `::`. Gear outside the kits takes the kits' stat formulas
 * at the tier its level gives (id = level / 10, as the kits' usageLevel is id * 10); Barrows gear
 * takes BARROWS_ID.
 */

/** A 48-tick melee weapon at level 70: id 7, dragon's tier. */
internal fun abyssalWhipWeapon(stats: Map<EquipmentStat, Int>) = object : MetalItemKitMeleeStats(7.0, 48) {}(stats)

/** A shield of the first tier, as it needs no level. */
internal fun antidragonShieldWeapon(stats: Map<EquipmentStat, Int>) = StatHelper(0.0, CombatTypes.melee).shieldStats(stats)

/** The kits' bolts at the Barrows tier. */
internal fun barrowsBoltRackEquipment(stats: Map<EquipmentStat, Int>) = BoltStats(BARROWS_ID)(stats)

/** The ancient staff serves mages only: its wielder's Magic level must be at least its Attack level. */
internal fun ancientStaffCheck(entity: LivingEntity, stack: ItemStack): Boolean {
    val skills = entity.rsmc.skills
    // Equal levels pass: Magic 40 against Attack 40 may wield the staff, but Magic 39 may not.
    return skills.getSkill(Skills.MAGIC).level >= skills.getSkill(Skills.ATTACK).level
}
