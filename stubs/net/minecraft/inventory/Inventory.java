/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.inventory;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

/** A fixed number of slots, each empty at first. */
public class Inventory implements IInventory {
    private final ItemStack[] stacks;

    public Inventory(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    @Override
    public int getSizeInventory() { return stacks.length; }

    @Override
    public ItemStack getStackInSlot(int index) { return stacks[index]; }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) { stacks[index] = stack; }
}
