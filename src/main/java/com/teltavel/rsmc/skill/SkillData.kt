package com.teltavel.rsmc.skill

/**
 * A level in a skill, and the experience that reaching it pays.
 */
data class SkillData(val skillBase: SkillBase, val level: Int, val experience: Double = 0.0)
