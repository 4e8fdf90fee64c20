/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.potion;

public class Effect {
    private final String name;

    public Effect(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
