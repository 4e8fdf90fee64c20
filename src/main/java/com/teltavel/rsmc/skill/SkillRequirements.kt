package com.teltavel.rsmc.skill

import com.teltavel.rsmc.data.rsmc
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.text.TranslationTextComponent

/**
 * The levels an action needs, one entry per skill, with the experience each pays when the action
 * is done. A reward is an entry at level 0.
 */
class SkillRequirements(vararg levels: Pair<SkillBase, Int>) {
    /**
     * One entry per skill, kept in insertion order; an entry that is replaced keeps its first
     * position.
     */
    private val requirements = LinkedHashMap<SkillBase, SkillData>()

    init {
        levels.forEach { (skill, level) -> require(skill, level) }
    }

    /** A later entry for the same skill replaces the earlier one. */
    fun require(skill: SkillBase, level: Int, experience: Double = 0.0) = require(SkillData(skill, level, experience))

    fun require(data: SkillData): SkillRequirements {
        requirements[data.skillBase] = data
        return this
    }

    /**
     * Level 0 blocks no player whose level is 0 or more, so the entry only pays experience.
     */
    fun reward(skill: SkillBase, experience: Double) = require(skill, 0, experience)

    /** The highest level any skill here needs. */
    val level get() = requirements.values.maxOfOrNull { it.level } ?: 0

    fun getRequirement(skill: SkillBase): SkillData? = requirements[skill]

    fun use(block: (SkillData) -> Unit) = requirements.values.forEach(block)

    /**
     * True when the player has every level; otherwise the player is told each missing one, on the
     * client, and false is returned.
     */
    fun checkAndNotify(player: PlayerEntity): Boolean {
        // Every requirement is checked, so the player hears about all the missing levels at once.
        val missing = requirements.values.filter { player.rsmc.skills.getSkill(it.skillBase).level < it.level }
        // Only the messages depend on this branch; the result is the same on either side.
        if (player.field_70170_p.field_72995_K) missing.forEach {
            player.func_145747_a(TranslationTextComponent("info.requirement.level", it.skillBase.displayName, it.level))
        }
        return missing.isEmpty()
    }

    /** Pays each skill's experience, times over, as for that many actions. */
    fun applyAll(player: PlayerEntity, times: Int = 1) {
        requirements.values.forEach {
            // Entries without experience, such as plain level checks, are skipped.
            if (it.experience > 0) player.rsmc.skills.getSkill(it.skillBase).addExperience(it.experience * times)
        }
    }
}
