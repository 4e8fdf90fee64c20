package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.item.ItemElementalStaff
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats
import net.minecraft.item.ItemStack

/**
 * An elemental staff is a staff whose orb adds its rune's tier to the magic power; its levels are
 * the staff's.
 */
object ElementalStaffEquipmentDetails : EquipmentDetails {
    override fun getEquipRequirements(stack: ItemStack) = StaffEquipmentDetails.getEquipRequirements(stack)

    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> {
        // A stack that is not an elemental staff, or has no orb, gets the plain staff stats.
        val orb = (stack.func_77973_b() as? ItemElementalStaff)?.getOrb(stack) ?: return StaffEquipmentDetails.getStats(stack)
        // The tier is truncated to Int and replaces any powerMagic the staff already gave; a tier
        // of 3.0 gives powerMagic 3.
        return StaffEquipmentDetails.getStats(stack) + (EquipmentStats.powerMagic to orb.tierValue.toInt())
    }
}
