package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.skill.SkillBase
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/**
 * A skill's cape: layer 0 in the skill's cape colour, layer 1 (the trim) in its trim colour once
 * the cape's tag says "trimmed", else in the cape colour so no trim shows.
 */
class SkillCapeColorHandler(skill: SkillBase) : IItemColor {
    private val colors = Colors.Skill.of(skill)

    override fun func_186726_a(stack: ItemStack, tintIndex: Int) = when {
        // Only a tag holding trimmed = true shows the trim; a missing tag or a false value falls
        // through to the cape colour below.
        tintIndex == 1 && stack.func_77978_p()?.getBoolean("trimmed") == true -> colors.second
        tintIndex <= 1 -> colors.first
        else -> LayerColorHandler.WHITE
    }
}
