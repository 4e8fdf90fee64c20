package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.item.ItemStack

/**
 * What wearing or wielding an item takes and gives, asked per stack so a stack's own data may
 * change it.
 */
interface EquipmentDetails {
    /** The levels needed to equip the stack, or null when it needs none. */
    fun getEquipRequirements(stack: ItemStack): SkillRequirements?

    /** The bonuses the stack adds while worn or held; stats it does not name are 0. */
    fun getStats(stack: ItemStack): Map<EquipmentStat, Int>
}
