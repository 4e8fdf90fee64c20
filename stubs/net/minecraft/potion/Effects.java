/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.potion;

public class Effects {
    public static final Effect POISON = new Effect("poison");
}
