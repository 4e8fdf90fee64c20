/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.util;

/** Whether tooltips show advanced details. */
public interface ITooltipFlag {
    boolean func_194127_a();
}
