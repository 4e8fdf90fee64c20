package com.teltavel.rsmc.skill.guide

import com.teltavel.rsmc.skill.SkillBase
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

/**
 * A text entry from level 0 about a skill as a whole, with no item to show.
 */
class TitledBasicGuide(titleKey: String, val skill: SkillBase, descriptionKey: String) : Guide(0) {
    override val title: ITextComponent = TranslationTextComponent(titleKey)
    /**
     * The empty stack, since this entry has no item.
     */
    override val icon: ItemStack = ItemStack.EMPTY
    /**
     * Level 0 entries show no notification.
     */
    override val notification: ITextComponent? = null
    override val description: ITextComponent = TranslationTextComponent(descriptionKey)
}
