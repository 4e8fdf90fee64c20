package com.teltavel.rsmc.data

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import net.minecraft.nbt.CompoundNBT
import kotlin.math.max
import kotlin.math.min

/**
 * One entity's standing in one skill: the experience earned, the level it gives, and a boost (from
 * prayers or potions) on top of it.
 */
class RSMCSkill(val skill: SkillBase, var experience: Double = 0.0) {
    var boost = 0

    /**
     * Derived from experience each time, so only experience and boost are stored.
     */
    val level get() = SkillBase.levelForExperience(experience)

    /**
     * A boost can push this past the cap. getCooldown clamps it, and getEffectiveness caps its
     * result at 1.
     */
    val effectiveLevel get() = level + boost

    fun addExperience(amount: Double) {
        experience += amount
    }

    /**
     * A cooldown in ticks that shortens with the effective level: the base at level 1, two thirds
     * of it at level 100 (base 80 gives 80 at level 1, 66 at level 50 and 53 at level 100).
     */
    fun getCooldown(base: Long): Long = (base * (1 - (min(effectiveLevel, SkillBase.MAX_LEVEL) - 1) / 297.0)).toLong()

    /**
     * How far past a required level this skill is, from 0 at that level to 1 thirty levels on
     * (a level-10 task at level 22 gives 0.4).
     */
    fun getEffectiveness(requiredLevel: Int): Double = max(0.0, min(1.0, (effectiveLevel - requiredLevel) / 30.0))
}

/**
 * An entity's skills, every skill starting at level 1.
 */
class RSMCSkills {
    /**
     * Every skill in Skills gets an entry up front, so getValue finds any of them.
     */
    private val skills = Skills.associateWith { RSMCSkill(it) }

    fun getSkill(skill: SkillBase): RSMCSkill = skills.getValue(skill)

    fun get(skill: SkillBase): RSMCSkill = getSkill(skill)

    /** Sets a skill to the start of a level, as a mob's variant gives it. */
    fun setLevel(skill: SkillBase, level: Int) {
        // Replaces the experience, so any progress into the current level is lost.
        getSkill(skill).experience = SkillBase.experienceForLevel(level)
    }

    fun writeToNBT(tag: CompoundNBT) {
        skills.values.forEach {
            // Keyed by skill name, so a renamed skill no longer finds its saved entry.
            tag.func_218657_a(it.skill.name, CompoundNBT().apply {
                putDouble("experience", it.experience)
                func_74768_a("boost", it.boost)
            })
        }
    }

    fun readFromNBT(tag: CompoundNBT) {
        skills.values.forEach {
            val skillTag = tag.func_74775_l(it.skill.name)
            it.experience = skillTag.getDouble("experience")
            it.boost = skillTag.func_74762_e("boost")
        }
    }
}
