package com.teltavel.rsmc.plugins.json.mob

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills

/**
 * A patch's skill name as the skill it names; null for an unknown one.
 */
internal object SkillByName : (String) -> SkillBase? {
    /**
     * Null when Skills knows no skill by this name.
     */
    override fun invoke(name: String): SkillBase? = Skills.get(name)
}
