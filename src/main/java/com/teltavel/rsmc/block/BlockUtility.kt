package com.teltavel.rsmc.block

import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.tileentity.TileEntity
import net.minecraft.world.IBlockReader

/**
 * A crafting station (artisan table, potion crucible ...): each one placed holds a new tile entity
 * of its kind, made by tileEntity, which keeps what is put on it.
 */
class BlockUtility<T : TileEntity>(properties: Properties, private val tileEntity: () -> T) : Block(properties) {
    override fun hasTileEntity(state: BlockState): Boolean = true

    override fun createTileEntity(state: BlockState, world: IBlockReader): T = tileEntity()
}
