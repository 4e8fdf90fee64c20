/*
 * Fills an empty vial with water when it is used while aimed at a water source block. Both sides
 * check the aim and report success, but only the server takes one vial and hands over a water
 * vial, so the player gets exactly one.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.block.Blocks
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.math.RayTraceContext.FluidMode
import net.minecraft.world.World

/** A vial that, used at a water source, is filled into a vial of water. */
class ItemEmptyVial(properties: Properties) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        // With source-only fluid mode, flowing water is passed through, so only a water source
        // block can fill the vial.
        val hit = func_219968_a(world, player, FluidMode.SOURCE_ONLY) as? BlockRayTraceResult ?: return stack.fail
        if (world.func_180495_p(hit.func_216350_a()).func_177230_c() !== Blocks.field_150355_j) return stack.fail
        if (!world.field_72995_K) {
            stack.func_190918_g(1)
            PlayerInventoryManager(player).addItem(ItemLibrary.item_liquid_water.stack)
        }
        return stack.success
    }
}
