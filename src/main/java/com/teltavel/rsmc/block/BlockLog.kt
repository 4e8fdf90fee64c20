package com.teltavel.rsmc.block

import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.Hand
import net.minecraft.item.Items
import net.minecraft.entity.player.PlayerEntity
import com.teltavel.rsmc.block.behavior.BlockAnimateTick
import com.teltavel.rsmc.skill.SkillRequirements
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/**
 * A wood's log; lightRequirements are what lighting it, or feeding it to a fire, needs and pays.
 * A log with an animateTick (magic wood) shows its particles. Lit with flint and steel where a
 * fire may burn, a placed log turns into its wood's fire.
 */
class BlockLog(
    properties: Properties,
    val lightRequirements: SkillRequirements,
    private val animateTick: BlockAnimateTick? = null,
    private val fire: Block? = null
) : Block(properties) {
    override fun func_220051_a(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hit: BlockRayTraceResult): Boolean {
        // A log made without a fire block can't be lit, and the use falls through as unhandled.
        val fire = fire ?: return false
        if (player.func_184586_b(hand).func_77973_b() !== Items.field_151033_d) return false
        // Requirements are checked only where a fire may burn, so a bad spot sends no message.
        if (!BlockFire.canLightFire(world, pos) || !lightRequirements.checkAndNotify(player)) return false
        // The block swap and the payment happen on one side only, so they happen once.
        if (!world.field_72995_K) {
            world.func_180501_a(pos, fire.func_176223_P(), 3)
            lightRequirements.applyAll(player)
        }
        return true
    }

    /**
     * Only magic wood has an animateTick; other logs show nothing.
     */
    override fun func_180655_c(state: BlockState, world: World, pos: BlockPos, rand: Random) {
        animateTick?.animateTick(state, world, pos, rand)
    }
}
