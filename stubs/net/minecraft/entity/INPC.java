/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity;

/** An entity that the game treats as a non-player character. */
public interface INPC {
}
