/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;

/** A slot of a container: one index of an inventory, drawn at x, y of the screen. */
public class Slot {
    /** inventory */
    public final IInventory field_75224_c;
    private final int slotIndex;
    /** xPos */
    public final int field_75223_e;
    /** yPos */
    public final int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        slotIndex = index;
        field_75223_e = x;
        field_75221_f = y;
    }
}
