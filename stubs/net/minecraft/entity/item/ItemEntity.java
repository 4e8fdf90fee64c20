/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An item stack lying in the world. */
public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = new EntityType<>((type, world) -> new ItemEntity(world, 0, 0, 0, ItemStack.EMPTY));

    private final ItemStack item;

    public ItemEntity(World world, double x, double y, double z, ItemStack item) {
        super(TYPE, world);
        // Starts still; Minecraft gives a dropped item random motion.
        setPosition(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
}
