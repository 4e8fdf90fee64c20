/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player placing the held block at a position. */
public class BlockItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockPos pos;

    public BlockItemUseContext(World world, PlayerEntity player, Hand hand, BlockPos pos) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    /** getPlacementHorizontalFacing: the way the player faces. */
    public Direction func_195992_f() { return player.func_174811_aO(); }

    /** getPos */
    public BlockPos func_195995_a() { return pos; }

    /** getWorld */
    public World func_195991_k() { return world; }
}
