package com.teltavel.rsmc.skill.guide

import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent

/**
 * A crafting grid spelled out: width by height slots in rows, each slot showing its choices in
 * turn, and the output they make.
 */
class ExplicitRecipeGuide(
    level: Int,
    override val title: ITextComponent,
    val output: ItemStack,
    val grid: Array<Array<ItemStack>>,
    val width: Int,
    val height: Int,
    override val notification: ITextComponent?,
    override val description: ITextComponent?
) : Guide(level) {
    /** A grid with one choice in each slot. */
    constructor(
        level: Int, title: ITextComponent, output: ItemStack, grid: Array<ItemStack>, width: Int, height: Int,
        notification: ITextComponent?, description: ITextComponent?
    ) : this(level, title, output, grid.map { arrayOf(it) }.toTypedArray(), width, height, notification, description)

    init {
        // A 3 by 3 grid needs 9 slots. The check runs after either constructor, once a one-choice
        // grid has been wrapped.
        require(grid.size == width * height) { "A $width by $height grid needs ${width * height} slots, not ${grid.size}" }
    }

    /**
     * Whatever output the guide holds is also its icon.
     */
    override val icon get() = output
}
