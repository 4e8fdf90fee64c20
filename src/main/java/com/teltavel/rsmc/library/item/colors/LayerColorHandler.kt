package com.teltavel.rsmc.library.item.colors

import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/** Layer i of the model is drawn in colors[i]; layers past the last colour are left as drawn. */
open class LayerColorHandler(private vararg val colors: Int) : IItemColor {
    /**
     * getOrElse covers negative and too-high indexes alike: with two colours, layer 2 is white.
     */
    override fun func_186726_a(stack: ItemStack, tintIndex: Int) = colors.getOrElse(tintIndex) { WHITE }

    companion object {
        /** Multiplying by white leaves a layer as drawn. */
        const val WHITE = 0xFFFFFF
    }
}
