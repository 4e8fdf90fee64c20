package com.teltavel.rsmc.block.behavior.leaves

import com.teltavel.rsmc.library.kit.HarvestProvider
import java.util.Random
import net.minecraft.item.ItemStack

/*
 * What a fruit tree's leaves drop, for a random. The kit is read when they drop, so they can be
 * built before its items are.
 */

/** Breaking full leaves: between min and max of the harvest. */
open class LeavesHarvestDropProvider(
    private val min: Int,
    private val max: Int,
    private val kit: HarvestProvider
) : (Random) -> List<ItemStack> {
    /**
     * Both ends are included: min 2 and max 4 give 2 + nextInt(3), so 2, 3 or 4. If max is below
     * min, the bound is zero or less and nextInt throws.
     */
    override fun invoke(random: Random): List<ItemStack> =
        listOf(ItemStack(kit.harvest, min + random.nextInt(max - min + 1)))
}

/** Picking full leaves by hand: between min and max of the harvest, leaving them picked. */
class LeavesPickDropProvider(min: Int, max: Int, kit: HarvestProvider) : LeavesHarvestDropProvider(min, max, kit)

/** Breaking leaves: a seed, with vanilla leaves' sapling chance of 1 in 20. */
class LeavesSeedDropProvider(private val kit: HarvestProvider) : (Random) -> List<ItemStack> {
    /**
     * nextInt(20) is 0 once in 20 calls.
     */
    override fun invoke(random: Random): List<ItemStack> =
        if (random.nextInt(20) == 0) listOf(ItemStack(kit.seed)) else emptyList()
}
