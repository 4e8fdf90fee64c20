package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.item.ItemStack

/**
 * An elemental staff's levels and bonuses will come from what its stack is made of, which
 * ItemElementalStaff carries; until that item class exists a stack tells nothing, so the staff
 * needs no levels and gives no bonuses.
 */
object ElementalStaffEquipmentDetails : EquipmentDetails {
    override fun getEquipRequirements(stack: ItemStack) = null

    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> = emptyMap()
}
