/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.dimension;

import net.minecraftforge.common.ModDimension;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class DimensionType extends ForgeRegistryEntry<DimensionType> {
    /** OVERWORLD */
    public static final DimensionType field_223227_a_ = new DimensionType(null).setRegistryName("minecraft", "overworld");

    private final ModDimension modType;

    public DimensionType(ModDimension modType) { this.modType = modType; }

    /** The mod's dimension this type belongs to; null for vanilla ones. */
    public ModDimension getModType() { return modType; }
}
