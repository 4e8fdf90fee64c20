/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * A player's slots: 36 main ones (the hotbar first) and the off hand; the selected hotbar slot is the main hand. As an
 * inventory, the main slots and then the off hand.
 */
public class PlayerInventory implements IInventory {
    public final List<ItemStack> mainInventory = Arrays.asList(filled(36));
    public final List<ItemStack> offHandInventory = Arrays.asList(filled(1));
    /** The selected hotbar slot. */
    public int currentItem;

    private static ItemStack[] filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
        return stacks;
    }

    /**
     * addItemStackToInventory: merges the stack into stacks of the same item and tag, up to the item's max stack size,
     * then fills empty main slots; what is placed leaves the given stack. True when all of it found room.
     */
    public boolean func_70441_a(ItemStack stack) {
        int max = stack.func_77973_b().func_77639_j();
        // Merges into the main slots, then the off hand; Minecraft tries the selected and off-hand
        // slots first.
        for (List<ItemStack> slots : Arrays.asList(mainInventory, offHandInventory)) {
            for (ItemStack slot : slots) {
                if (stack.func_190926_b()) return true;
                if (slot.func_190926_b() || slot.func_77973_b() != stack.func_77973_b() || !ItemStack.func_77970_a(slot, stack)) continue;
                int moved = Math.min(stack.func_190916_E(), max - slot.func_190916_E());
                if (moved <= 0) continue;
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            if (!mainInventory.get(i).func_190926_b()) continue;
            ItemStack placed = stack.func_77946_l();
            placed.func_190920_e(Math.min(stack.func_190916_E(), max));
            mainInventory.set(i, placed);
            stack.func_190918_g(placed.func_190916_E());
        }
        return stack.func_190926_b();
    }

    public boolean addItemStackToInventory(ItemStack stack) { return func_70441_a(stack); }

    /**
     * 36 + 1 = 37 slots; Minecraft's also counts 4 armor slots, 41 in all.
     */
    @Override
    public int getSizeInventory() { return mainInventory.size() + offHandInventory.size(); }

    @Override
    public ItemStack getStackInSlot(int index) { return index < mainInventory.size() ? mainInventory.get(index) : offHandInventory.get(index - mainInventory.size()); }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        if (index < mainInventory.size()) mainInventory.set(index, stack);
        else offHandInventory.set(index - mainInventory.size(), stack);
    }
}
