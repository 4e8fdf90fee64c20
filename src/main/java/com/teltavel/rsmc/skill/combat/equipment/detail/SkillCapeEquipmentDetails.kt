package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.item.ItemStack

/**
 * A skill's cape, trimmed or not, is worn at the top level of that skill and gives no bonuses.
 */
class SkillCapeEquipmentDetails(skill: SkillBase) : EquipmentDetails {
    /**
     * Built once and shared by every stack: level 100 in that skill, and no experience paid.
     */
    private val requirements = SkillRequirements(skill to SkillBase.MAX_LEVEL)

    override fun getEquipRequirements(stack: ItemStack) = requirements

    override fun getStats(stack: ItemStack): Map<EquipmentStat, Int> = emptyMap()
}
