package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.item.ItemStack

/**
 * A ring, necklace, bracelet or amulet is worn for its charm: no levels, no combat bonuses.
 */
object JewelryEquipmentDetails : EquipmentDetails {
    override fun getEquipRequirements(stack: ItemStack) = null

    /**
     * Every stat of jewelry reads 0.
     */
    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> = emptyMap()
}
