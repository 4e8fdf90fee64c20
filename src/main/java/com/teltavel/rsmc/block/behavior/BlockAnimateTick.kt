package com.teltavel.rsmc.block.behavior

import java.util.Random
import net.minecraft.block.BlockState
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/** What a block shows each client tick (its particles), shared by blocks built with it. */
fun interface BlockAnimateTick {
    /**
     * This is a fun interface, so a lambda builds one, as sparkle does.
     */
    fun animateTick(state: BlockState, world: World, pos: BlockPos, rand: Random)
}
