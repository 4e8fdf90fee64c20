package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.SkillBase
import net.minecraft.entity.LivingEntity

/**
 * Boosts each of [skills] by [amount] of its level, rounded down, while the prayer is on: 0.05
 * adds 4 levels at level 99, 0.25 adds 24.
 */
open class PrayerBoostSkill(val skills: Array<SkillBase>, val amount: Double) : PrayerBehavior() {
    constructor(skill: SkillBase, amount: Double) : this(arrayOf(skill), amount)

    /**
     * toInt rounds down, so a low level can get no boost at all: with 0.05, level 19 gives 0.95,
     * so 0.
     */
    fun boostFor(level: Int) = (level * amount).toInt()

    override fun onActivate(entity: LivingEntity) = skills.forEach {
        entity.rsmc.skills.getSkill(it).run { boost += boostFor(level) }
    }

    /**
     * Takes off what the same formula gives, so switching on and off cancel out while the level
     * stays the same.
     */
    override fun onDeactivate(entity: LivingEntity) = skills.forEach {
        entity.rsmc.skills.getSkill(it).run { boost -= boostFor(level) }
    }
}
