/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

/** A fence post that joins its neighbours. */
public class FenceBlock extends Block {
    public FenceBlock(Properties properties) { super(properties); }
}
