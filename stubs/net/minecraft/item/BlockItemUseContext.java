/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player placing the held block at a position. */
public class BlockItemUseContext extends ItemUseContext {
    /**
     * A null player isn't handled here; Minecraft faces north then.
     */
    public BlockItemUseContext(World world, PlayerEntity player, Hand hand, BlockPos pos) { super(world, player, hand, pos); }

    /** getPlacementHorizontalFacing: the way the player faces. */
    public Direction func_195992_f() { return func_195999_j().func_174811_aO(); }
}
