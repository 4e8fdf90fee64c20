package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.item.ItemPotion
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/** A potion: layer 0, the liquid, in the colour it was mixed to; the vial above it as drawn. */
object PotionColorHandler : IItemColor {
    /**
     * ItemPotion.getColor chooses the colour from the stack, and only index 0 ever asks it.
     */
    override fun func_186726_a(stack: ItemStack, tintIndex: Int) =
        if (tintIndex == 0) ItemPotion.getColor(stack) else LayerColorHandler.WHITE
}
