package com.teltavel.rsmc.plugins.json.mob

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import kotlin.jvm.internal.Lambda

/**
 * A patch's skill name as the skill it names; null for an unknown one.
 */
internal object SkillByName : Lambda<SkillBase?>(1), (String) -> SkillBase? {
    override fun invoke(name: String): SkillBase? = Skills.get(name)
}
