package com.teltavel.rsmc.skill.guide

import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent

/**
 * An entry in a skill's guide: what the skill unlocks at a level. The notification is shown when
 * a player reaches that level (none when null); the description explains the entry.
 */
abstract class Guide(val level: Int) {
    /**
     * May be null, and an ItemGuide's title is null when its icon gives none.
     */
    abstract val title: ITextComponent?
    abstract val icon: ItemStack
    abstract val notification: ITextComponent?
    abstract val description: ITextComponent?
}

/**
 * An item that a level unlocks, titled by the item's name. The extra lines are what other skills
 * must have as well.
 */
open class ItemGuide(
    level: Int,
    override val icon: ItemStack,
    override val notification: ITextComponent?,
    override val description: ITextComponent?,
    vararg val extraRequirements: ITextComponent
) : Guide(level) {
    /**
     * Computed from the icon on every read, never stored.
     */
    override val title: ITextComponent? get() = icon.func_200301_q()
}

/**
 * An item entry under a title of its own.
 */
class TitledItemGuide(
    level: Int,
    icon: ItemStack,
    override val title: ITextComponent,
    notification: ITextComponent?,
    description: ITextComponent?
) : ItemGuide(level, icon, notification, description)
