/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
    /**
     * Gives the shown text, unlike the game's debug form.
     */
    @Override
    public String toString() { return func_150254_d(); }
}
