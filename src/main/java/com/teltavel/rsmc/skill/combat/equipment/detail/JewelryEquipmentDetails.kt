package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.item.ItemStack

/**
 * A ring's, necklace's, bracelet's or amulet's levels and bonuses will come from the metal and gem
 * its stack is made of, which ItemEquippableJewelry carries; until that item class exists a stack
 * tells nothing, so jewelry needs no levels and gives no bonuses.
 */
object JewelryEquipmentDetails : EquipmentDetails {
    override fun getEquipRequirements(stack: ItemStack) = null

    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> = emptyMap()
}
