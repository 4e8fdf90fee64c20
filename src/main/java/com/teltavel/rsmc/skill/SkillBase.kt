package com.teltavel.rsmc.skill

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.guide.SkillGuide
import net.minecraft.util.text.TranslationTextComponent

/**
 * A skill: its name, shown through the "skill.<name>" translation key, and the guide of what it
 * unlocks at each level. A skill is an equipment stat too, so gear may boost it.
 */
class SkillBase(name: String) : EquipmentStat(name) {
    /**
     * Built anew on each read, from the name exactly as it was registered.
     */
    val displayName get() = TranslationTextComponent("skill.$name")

    val skillGuide = SkillGuide(this)

    override fun toString() = name

    companion object {
        /** Level 100 is the top: skill capes need it, and fishing counts it as full skill. */
        const val MAX_LEVEL = 100

        /**
         * The experience a level starts at, on the classic curve: the sum over each earlier level
         * l of floor(l + 300 * 2^(l / 7)), divided by 4. Level 2 starts at 83, level 99 at
         * 13,034,431 and level 100 at 14,391,160.
         */
        fun experienceForLevel(level: Int): Double {
            var points = 0.0
            // Level 1 skips the loop and starts at 0. For level 2, floor(1 + 300 * 2^(1/7)) =
            // floor(332.23) = 332, and 332 / 4 = 83.
            for (l in 1 until level) points += Math.floor(l + 300 * Math.pow(2.0, l / 7.0))
            // Only the total is floored, never the terms divided by 4.
            return Math.floor(points / 4)
        }

        /** The level that an amount of experience has reached, from 1 to MAX_LEVEL. */
        fun levelForExperience(experience: Double): Int {
            var level = 1
            // The curve is recomputed for every level tried, so reaching 100 sums about 4,950
            // terms; experience past level 100's start still gives 100.
            while (level < MAX_LEVEL && experienceForLevel(level + 1) <= experience) level++
            return level
        }
    }
}
