package com.teltavel.rsmc.plugins.json.common

import com.teltavel.rsmc.skill.SkillData
import com.teltavel.rsmc.skill.Skills

/**
 * A level in a skill named in a definition; its data is null for an unknown skill.
 */
class SkillDef(val skill: String, val level: Int) {
    /**
     * A getter, so the skill is looked up on every read and a skill registered later is still
     * found.
     */
    val skillData get() = Skills.get(skill)?.let { SkillData(it, level) }
}
