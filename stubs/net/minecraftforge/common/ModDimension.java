/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.common;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A dimension added by a mod. */
public class ModDimension extends ForgeRegistryEntry<ModDimension> {
}
