/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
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

    public PlayerEntity(World world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    public String getName() { return name; }

    public FoodStats getFoodStats() { return foodStats; }

    public boolean isCreative() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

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
