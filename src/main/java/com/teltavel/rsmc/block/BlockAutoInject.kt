package com.teltavel.rsmc.block

import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/**
 * A block whose drops go straight into the inventory of the player who breaks it, on the server,
 * instead of onto the ground.
 */
abstract class BlockAutoInject(properties: Properties) : Block(properties) {
    /** What breaking it gives the player: by default the block's own item. */
    open fun getDrops(player: PlayerEntity, world: World, pos: BlockPos, state: BlockState): List<ItemStack> =
        listOf(ItemStack(this))

    override fun func_176208_a(world: World, pos: BlockPos, state: BlockState, player: PlayerEntity) {
        // This returns on the client so the drops are added once, by the server.
        if (world.field_72995_K) return
        val inv = PlayerInventoryManager(player)
        // One manager takes all the drops, and each stack is added in the order getDrops lists
        // them.
        getDrops(player, world, pos, state).forEach { inv.addItem(it) }
    }
}
