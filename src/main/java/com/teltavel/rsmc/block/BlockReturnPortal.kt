package com.teltavel.rsmc.block

import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.Entity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraft.world.dimension.DimensionType

/**
 * A portal out of a mod dimension: a player who walks into it goes back to the overworld, to the
 * position destination gives for them.
 */
class BlockReturnPortal(properties: Properties, private val destination: (PlayerEntity) -> BlockPos) : Block(properties) {
    override fun func_196262_a(state: BlockState, world: World, pos: BlockPos, entity: Entity) {
        // Clients and non-player entities pass through untouched.
        if (world.field_72995_K || entity !is PlayerEntity) return
        // The target is read before the move, while the player is still in this dimension.
        val target = destination(entity)
        entity.changeDimension(DimensionType.field_223227_a_)
        // Adding 0.5 centres the player on the block's x and z; y is its bottom.
        entity.setPosition(target.x + 0.5, target.y.toDouble(), target.z + 0.5)
    }
}
