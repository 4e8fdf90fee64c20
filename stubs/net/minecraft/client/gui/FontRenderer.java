/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.gui;

/** Measures text at six pixels a character; nothing is drawn here. */
public class FontRenderer {
    /** getStringWidth */
    public int func_78256_a(String text) { return text.length() * 6; }

    /** drawString, without a shadow: returns the x where the text ends. */
    public int func_211126_b(String text, float x, float y, int color) { return (int) x + func_78256_a(text); }
}
