package com.teltavel.rsmc.screen

import net.minecraft.client.gui.FontRenderer
import net.minecraft.util.ResourceLocation

/** The slayer screen's background texture. */
val SLAYER_UI_BACKGROUND = ResourceLocation("rsmc", "textures/gui/slayer.png")

/**
 * Text drawing for the mod's screens.
 */
object ScreenUtils {
    /** Draws the text centred on x, without a shadow; returns the left edge it starts at. */
    fun drawCenteredString(font: FontRenderer, text: String, x: Int, y: Int, color: Int): Int =
        (x - font.func_78256_a(text) / 2).also { font.func_211126_b(text, it.toFloat(), y.toFloat(), color) }
}
