package com.teltavel.rsmc.item

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.kit.HarvestProvider
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World

/** A nest with a seed in it: searching it gives one seed, of any kit grown from seed, and the empty nest. */
class ItemBirdNest(properties: Properties) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        // Only the server gives the items and shrinks the nest; the client still reports success.
        if (!world.field_72995_K) {
            // Every seed of a HarvestProvider kit has the same chance.
            val seeds = ItemLibrary.kitSystems.flatMap { it }.filterIsInstance<HarvestProvider>().map { it.seed }
            PlayerInventoryManager(player).apply {
                addItem(seeds[world.field_73012_v.nextInt(seeds.size)].stack)
                addItem(ItemLibrary.item_empty_nest.stack)
            }
            // The nest is used up only after both items have been given.
            stack.func_190918_g(1)
        }
        return stack.success
    }
}
