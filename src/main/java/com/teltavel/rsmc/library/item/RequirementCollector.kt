package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillData
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

/**
 * Records each requirement under its skill: the level, and the line that the guides of the other
 * skills show for it, as BarrowsItemKit's guides do.
 */
internal class RequirementCollector(
    private val activities: MutableMap<SkillBase, Pair<Int, ITextComponent>>
) : (SkillData) -> Unit {
    override fun invoke(data: SkillData) {
        // A later requirement for the same skill replaces the earlier one. The line carries the
        // skill's name and level, for example Magic and 70.
        activities[data.skillBase] = data.level to
            TranslationTextComponent("guide.require_other.description", data.skillBase.displayName, data.level)
    }
}

/** The pouch guides' form of RequirementCollector. */
internal fun collectRequirements(mapped: MutableMap<SkillBase, Pair<Int, ITextComponent>>) =
    RequirementCollector(mapped)
