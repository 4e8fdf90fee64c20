/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
