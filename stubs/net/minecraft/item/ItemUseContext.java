/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player using the item in a hand on the block at a position. */
public class ItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockPos pos;

    public ItemUseContext(World world, PlayerEntity player, Hand hand, BlockPos pos) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    /** getWorld */
    public World func_195991_k() { return world; }

    /** getPlayer */
    public PlayerEntity func_195999_j() { return player; }

    /** getItem: the stack used. */
    public ItemStack func_195996_i() { return player.func_184586_b(hand); }

    /** getPos: the block used on. */
    public BlockPos func_195995_a() { return pos; }
}
