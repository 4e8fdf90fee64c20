/*
 * A facing-aware cooking block. Its direction property is set to NORTH in init, is registered in
 * func_206840_a and is chosen again on placement. On use it checks the skill requirements, then
 * runs the recipe for the held item, with bonusSuccess added to the recipe's success rate.
 */
package com.teltavel.rsmc.block

import com.teltavel.rsmc.recipe.cooking.CookingRecipes
import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.item.BlockItemUseContext
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.state.StateContainer
import net.minecraft.state.properties.BlockStateProperties
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.Direction
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.world.World

class BlockRange(
    properties: Properties,
    val requirements: SkillRequirements,
    private val bonusSuccess: Double
) : BlockAutoInject(properties), CookingUtility {
    init {
        // The default state needs the facing set, since the state container has this property.
        func_180632_j(func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH))
    }

    override fun func_180664_k(): BlockRenderLayer = BlockRenderLayer.CUTOUT_MIPPED

    override fun func_206840_a(builder: StateContainer.Builder<Block, BlockState>) {
        // init and func_196258_a both set this property, so it must be registered here.
        builder.func_206894_a(BlockStateProperties.field_208157_J)
    }

    override fun func_196258_a(context: BlockItemUseContext): BlockState? {
        // face towards the player placing it
        return func_176223_P().func_206870_a(
            BlockStateProperties.field_208157_J,
            context.func_195992_f().func_176734_d()
        )
    }

    override fun getModifiedSuccessRate(base: Double): Double = base + bonusSuccess

    override fun func_220051_a(
            state: BlockState,
            world: World,
            pos: BlockPos,
            player: PlayerEntity,
            hand: Hand,
            hit: BlockRayTraceResult
    ): Boolean {
        // Unlike the fire, requirements are checked before the held item is looked at, so a failed
        // check stops any recipe attempt.
        if (!requirements.checkAndNotify(player))
            return false

        val itemInHand = player.func_184586_b(hand)

        // Held items with no recipe return false.
        return CookingRecipes.getRecipe(itemInHand.func_77973_b())?.useRecipe(player, state, world.func_201674_k()) ?: false
    }
}
