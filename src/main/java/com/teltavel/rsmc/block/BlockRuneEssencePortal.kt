package com.teltavel.rsmc.block

import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.Entity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraft.world.dimension.DimensionType

/** A portal that takes a player who walks into it to dimension (the rune essence mine). */
class BlockRuneEssencePortal(properties: Properties, private val dimension: DimensionType) : Block(properties) {
    override fun func_196262_a(state: BlockState, world: World, pos: BlockPos, entity: Entity) {
        // This works on the server and for players only. No position is set here, so the player
        // lands wherever changeDimension puts them.
        if (!world.field_72995_K && entity is PlayerEntity) entity.changeDimension(dimension)
    }
}
