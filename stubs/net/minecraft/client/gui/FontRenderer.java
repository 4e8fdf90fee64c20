/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.gui;

/** Measures text at six pixels a character; nothing is drawn here. */
public class FontRenderer {
    /** getStringWidth */
    public int func_78256_a(String text) { return text.length() * 6; }
}
