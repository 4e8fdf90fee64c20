/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;

/** The slots a player has open, under the window id the server gave them. */
public abstract class Container {
    private final ContainerType<?> containerType;
    /** windowId */
    public final int field_75152_c;
    /** inventorySlots */
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Container(ContainerType<?> type, int id) {
        containerType = type;
        field_75152_c = id;
    }

    /** getType */
    public ContainerType<?> func_216957_a() { return containerType; }

    /** addSlot: the next slot. */
    protected Slot func_75146_a(Slot slot) {
        // Slots get no slot number here, unlike Minecraft's addSlot.
        field_75151_b.add(slot);
        return slot;
    }

    /** canInteractWith: whether the player may still use it; the server closes it when not. */
    public abstract boolean func_75145_c(PlayerEntity player);
}
