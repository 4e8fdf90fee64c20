package com.teltavel.rsmc.block

import com.teltavel.rsmc.block.behavior.BlockAnimateTick
import com.teltavel.rsmc.skill.SkillRequirements
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/**
 * A wood's log; lightRequirements are what lighting it, or feeding it to a fire, needs and pays.
 * A log with an animateTick (magic wood) shows its particles.
 */
class BlockLog(
    properties: Properties,
    val lightRequirements: SkillRequirements,
    private val animateTick: BlockAnimateTick? = null
) : Block(properties) {
    override fun func_180655_c(state: BlockState, world: World, pos: BlockPos, rand: Random) {
        animateTick?.animateTick(state, world, pos, rand)
    }
}
