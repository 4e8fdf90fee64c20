/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    /** The one type of every player. */
    public static final EntityType<PlayerEntity> TYPE = new EntityType<>((type, world) -> new PlayerEntity(world, "Player"));

    private final String name;
    /** The player's slots; the hands are its selected hotbar slot and its off-hand slot. */
    public final PlayerInventory inventory = new PlayerInventory();
    private FoodStats foodStats = new FoodStats();
    private boolean creative;
    /** What the player was told, in order: the chat of this stand-in. */
    public final List<ITextComponent> chat = new ArrayList<>();
    /** openContainer: the container the player has open, null for none but its own slots. */
    public Container field_71070_bA;
    private int windowId;

    public PlayerEntity(World world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    /**
     * A String here; Minecraft's getName gives a text component.
     */
    public String getName() { return name; }

    public FoodStats getFoodStats() { return foodStats; }

    public boolean isCreative() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    /**
     * openContainer: the server's part, the provider's container under the next window id (1 to 100) becomes the open
     * one; and, as this one machine is the client too, the client's screen for it opens when this is the client's player.
     */
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        windowId = windowId % 100 + 1;
        // A null container isn't handled here; Minecraft's server player returns empty for it, and
        // first closes what was open.
        field_71070_bA = provider.createMenu(windowId, inventory, this);
        Minecraft client = Minecraft.getInstance();
        if (client.field_71439_g == this) ScreenManager.func_216909_a(field_71070_bA.func_216957_a(), client, windowId, provider.func_145748_c_());
        return OptionalInt.of(windowId);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) return inventory.mainInventory.get(inventory.currentItem);
        if (slot == EquipmentSlotType.OFFHAND) return inventory.offHandInventory.get(0);
        return super.func_184582_a(slot);
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) inventory.mainInventory.set(inventory.currentItem, stack);
        else if (slot == EquipmentSlotType.OFFHAND) inventory.offHandInventory.set(0, stack);
        else super.func_184201_a(slot, stack);
    }

    @Override
    public void func_145747_a(ITextComponent component) { chat.add(component); }
}
