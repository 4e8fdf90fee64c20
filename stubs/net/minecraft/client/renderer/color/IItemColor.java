/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

/** Gives the colour (0xRRGGBB) that one tinted layer of a stack is drawn in. */
public interface IItemColor {
    /** getColor */
    int func_186726_a(ItemStack stack, int tintIndex);
}
