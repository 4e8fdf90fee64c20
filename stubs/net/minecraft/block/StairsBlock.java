/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

import java.util.function.Supplier;

/** Stairs, which look and sound like the block of their model state (Forge's constructor). */
public class StairsBlock extends Block {
    private final Supplier<BlockState> modelState;

    public StairsBlock(Supplier<BlockState> modelState, Properties properties) {
        super(properties);
        this.modelState = modelState;
    }
}
