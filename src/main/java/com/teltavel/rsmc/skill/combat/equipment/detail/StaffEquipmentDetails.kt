package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.item.ItemStaff
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats
import net.minecraft.item.ItemStack

/**
 * A staff is wielded at Magic of its wood's level (15(t - 1) for tier t, as the wood kits derive
 * theirs) and aims magic as a shortbow of that wood aims arrows, at 4t; a stack of no known wood
 * needs nothing and gives nothing.
 */
object StaffEquipmentDetails : EquipmentDetails {
    private fun wood(stack: ItemStack) = (stack.func_77973_b() as? ItemStaff)?.getWood(stack)

    /**
     * A new requirement with no experience on each call, so equipping a staff pays nothing.
     */
    override fun getEquipRequirements(stack: ItemStack) = wood(stack)?.let { SkillRequirements().require(Skills.MAGIC, it.level) }

    /**
     * Tier 3 gives accuracyMagic 12; the product is truncated, so a tier of 2.5 gives 10.
     */
    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> =
        wood(stack)?.let { mapOf(EquipmentStats.accuracyMagic to (it.tierValue * 4).toInt()) } ?: emptyMap()
}
