/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

/** A half block, two of which stack into a full one. */
public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
