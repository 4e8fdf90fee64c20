package com.teltavel.rsmc.block.behavior

import net.minecraft.particles.ParticleTypes

/**
 * Magic wood sparkles green: a tick shows one sparkle at a random point of the block with a chance
 * of 1 in [rarity], 16 for logs as for each of an enchanting table's bookshelves, the leaves
 * twice as often, the worked planks half as often. Sparkles drift down from leaves and up from
 * logs and planks.
 */
private fun sparkle(rarity: Int, drift: Double) = BlockAnimateTick { _, world, pos, rand ->
    if (rand.nextInt(rarity) == 0) world.func_195594_a(
        ParticleTypes.field_197632_y,
        pos.x + rand.nextDouble(), pos.y + rand.nextDouble(), pos.z + rand.nextDouble(),
        0.0, drift, 0.0
    )
}

/**
 * rarity must be at least 1 because nextInt throws on 0. Leaves sparkle 1 in 8 and drift down at
 * 0.05.
 */
val MAGIC_LEAVES = sparkle(8, -0.05)
/**
 * Logs sparkle 1 in 16 and planks 1 in 32, both drifting up.
 */
val MAGIC_LOGS = sparkle(16, 0.05)
val MAGIC_PLANKS = sparkle(32, 0.05)
