package com.teltavel.rsmc.block

import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.world.IBlockReader
import net.minecraft.world.World

/**
 * A crafting station (artisan table, potion crucible ...): each one placed holds a new tile entity
 * of its kind, made by tileEntity, which keeps what is put on it.
 */
class BlockUtility<T : TileEntity>(properties: Properties, private val tileEntity: () -> T) : Block(properties) {
    override fun hasTileEntity(state: BlockState): Boolean = true

    /**
     * Every placed block gets a new tile entity, so two tables never share their contents.
     */
    override fun createTileEntity(state: BlockState, world: IBlockReader): T = tileEntity()

    /** Used, it opens its tile entity's container for the player, where the tile entity has one. */
    override fun func_220051_a(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hit: BlockRayTraceResult): Boolean {
        // A tile entity without a container makes the use unhandled.
        val provider = world.func_175625_s(pos) as? INamedContainerProvider ?: return false
        // The menu opens from the server, and the client only reports the use as handled.
        if (!world.field_72995_K) player.func_213829_a(provider)
        return true
    }
}
