package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.item.ItemStack

/**
 * A staff's levels and bonuses will come from the wood its stack is made of, which ItemStaff
 * carries; until that item class exists a stack tells nothing, so a staff needs no levels and
 * gives no bonuses.
 */
object StaffEquipmentDetails : EquipmentDetails {
    override fun getEquipRequirements(stack: ItemStack) = null

    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> = emptyMap()
}
