/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.text;

public interface ITextComponent {
    /** getFormattedText */
    String func_150254_d();
}
