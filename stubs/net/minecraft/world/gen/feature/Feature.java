/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.gen.feature;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** Something the world generator places; world generation does nothing here. */
public abstract class Feature<FC> extends ForgeRegistryEntry<Feature<?>> {
}
