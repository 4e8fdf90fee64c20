/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

/** A gate in a fence, opened and closed by hand. */
public class FenceGateBlock extends Block {
    public FenceGateBlock(Properties properties) { super(properties); }
}
