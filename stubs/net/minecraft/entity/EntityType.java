/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity;

import java.util.function.BiFunction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of entity, with the factory that makes one in a world. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final BiFunction<EntityType<T>, World, T> factory;

    public EntityType(BiFunction<EntityType<T>, World, T> factory) { this.factory = factory; }

    /** create */
    public T func_200721_a(World world) { return factory.apply(this, world); }
}
