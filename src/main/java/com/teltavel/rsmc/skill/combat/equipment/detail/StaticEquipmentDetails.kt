package com.teltavel.rsmc.skill.combat.equipment.detail

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

/**
 * Equipment details that are the same for every stack of the item: the levels, the bonuses, and
 * for some items a check that decides, beyond the levels, who may equip it.
 */
class StaticEquipmentDetails private constructor(
    private val requirements: SkillRequirements,
    private val stats: Map<EquipmentStat, Int>,
    val check: ((LivingEntity, ItemStack) -> Boolean)?
) : EquipmentDetails {
    /** The bonuses are those the setup block sets, e.g. `{ defence = 5 }`. */
    constructor(requirements: SkillRequirements, setup: Map<EquipmentStat, Int>.() -> Unit) :
        this(requirements, HashMap<EquipmentStat, Int>().apply(setup), null)

    /** No bonuses; equipping takes the levels and the check. */
    constructor(requirements: SkillRequirements, check: (LivingEntity, ItemStack) -> Boolean) :
        this(requirements, emptyMap(), check)

    /**
     * The same instance for every stack of the item.
     */
    override fun getEquipRequirements(stack: ItemStack) = requirements

    /**
     * The setup map is a HashMap, so its iteration order need not follow the order the stats were
     * declared in.
     */
    override fun getStats(stack: ItemStack) = stats
}
