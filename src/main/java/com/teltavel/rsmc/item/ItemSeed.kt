package com.teltavel.rsmc.item

import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.item.Item
import net.minecraft.item.ItemUseContext
import net.minecraft.util.ActionResultType

/** A seed. Used on a block, it plants plant on top of it when that space is free; without a plant it is not sown by hand. */
class ItemSeed(properties: Properties, private val plant: Block? = null) : Item(properties) {

    override fun func_195939_a(context: ItemUseContext): ActionResultType {
        // PASS, not FAIL, so a seed with no plant leaves the use to the host.
        val block = plant ?: return ActionResultType.PASS
        val world = context.func_195991_k()
        // The space above the clicked block, whichever face was clicked.
        val pos = context.func_195995_a().func_177984_a()
        // Only air above counts as free.
        if (world.func_180495_p(pos).func_177230_c() !== Blocks.field_150350_a) return ActionResultType.FAIL
        if (!world.field_72995_K) {
            world.func_180501_a(pos, block.func_176223_P(), 3)
            // Only the server places the plant and takes the seed, so one seed plants once.
            context.func_195996_i().func_190918_g(1)
        }
        return ActionResultType.SUCCESS
    }
}
