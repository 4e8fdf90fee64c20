/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.gen.feature;

public class NoFeatureConfig {
    public static final NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
