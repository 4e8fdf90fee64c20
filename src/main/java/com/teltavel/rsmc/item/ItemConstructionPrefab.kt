package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.construction.ConstructionData
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.ItemUseContext
import net.minecraft.util.ActionResultType
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries

/**
 * A part made ahead for one buildable block, which its tag names under "Block". Used on a block, it
 * builds that block on top of it, for a player with the level its construction cost needs, and
 * pays the cost's experience.
 */
class ItemConstructionPrefab(properties: Properties) : Item(properties) {

    /**
     * The registry name stored here is what getBlock looks up again.
     */
    fun getItem(block: Block) = ItemStack(this).also { it.func_196082_o().putString("Block", block.registryName.toString()) }

    fun getBlock(stack: ItemStack): Block? =
        stack.func_77978_p()?.takeIf { it.func_74764_b("Block") }?.let { ForgeRegistries.BLOCKS.getValue(ResourceLocation(it.getString("Block"))) }

    override fun func_195939_a(context: ItemUseContext): ActionResultType {
        val stack = context.func_195996_i()
        // PASS for a prefab with no block or with one that has no cost, so the use falls through
        // to other handling.
        val block = getBlock(stack) ?: return ActionResultType.PASS
        val cost = ConstructionData.blocks[block] ?: return ActionResultType.PASS
        val world = context.func_195991_k()
        val pos = context.func_195995_a().func_177984_a()
        // Only air above the clicked block can be built into; anything else fails the use.
        if (world.func_180495_p(pos).func_177230_c() !== Blocks.field_150350_a) return ActionResultType.FAIL
        val player = context.func_195999_j()
        // Checked on both sides, so the client fails the same way the server does.
        if (!cost.requirements.checkAndNotify(player)) return ActionResultType.FAIL
        // Placing the block, paying experience and using up the prefab happen only on the server.
        if (!world.field_72995_K) {
            world.func_180501_a(pos, block.func_176223_P(), 3)
            cost.requirements.applyAll(player)
            stack.func_190918_g(1)
        }
        return ActionResultType.SUCCESS
    }
}
