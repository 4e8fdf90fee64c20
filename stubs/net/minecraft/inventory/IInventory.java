/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int index);

    void setInventorySlotContents(int index, ItemStack stack);

    /** getStackInSlot */
    default ItemStack func_70301_a(int index) { return getStackInSlot(index); }

    /** isUsableByPlayer: a plain inventory's slots are any player's to use. */
    default boolean func_70300_a(PlayerEntity player) { return true; }
}
