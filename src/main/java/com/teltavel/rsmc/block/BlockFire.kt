/*
 * A fire block that burns its own fuel supply and doubles as a cooking station. A right-click goes
 * first to refuelling with a held log and, if that is refused, to cooking the held item. The burn
 * timer lives in a TileEntityFire: it is made with this block's burnTime and grows by burnTime per
 * log. canLightFire holds the placement rules: a solid block below, and no log or fire on any of
 * four sides.
 */
package com.teltavel.rsmc.block

import com.teltavel.rsmc.block.behavior.BlockAnimateTick
import com.teltavel.rsmc.block.tileentity.TileEntityFire
import com.teltavel.rsmc.item.sendFailureMessage
import com.teltavel.rsmc.recipe.cooking.CookingRecipes
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.Entity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.DamageSource
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.math.shapes.ISelectionContext
import net.minecraft.util.math.shapes.VoxelShape
import net.minecraft.world.IBlockReader
import net.minecraft.world.World

/**
 * burnTime is used both as the starting fuel of a new fire and as the amount each added log gives.
 * successBonus is added to recipe success rates.
 */
class BlockFire(
    properties: Properties,
    private val burnTime: Int,
    val requirements: SkillRequirements,
    private val successBonus: Double,
    private val doParticles: BlockAnimateTick
) : BlockAutoInject(properties.func_200951_a(15)), CookingUtility {
    override fun func_196262_a(state: BlockState, world: World, pos: BlockPos, entityIn: Entity) {
        // Each call hands the entity 1f with the field_76372_a damage source.
        entityIn.func_70097_a(DamageSource.field_76372_a, 1f)
    }

    private fun addFuelToFire(world: World, pos: BlockPos, player: PlayerEntity, itemInHand: ItemStack): Boolean {
        // Returns false when there is no TileEntityFire here or the held item is not a BlockLog,
        // so the click falls through to cooking.
        val fire = world.func_175625_s(pos) as? TileEntityFire ?: return false
        val log = (Block.func_149634_a(itemInHand.func_77973_b()) as? BlockLog) ?: return false

        // The log's own lightRequirements gate refuelling, separate from this block's cooking
        // requirements.
        if (!log.lightRequirements.checkAndNotify(player))
            return false

        // a fire can't hold twice its default burn time or more
        if (fire.remainingBurnTime + burnTime >= 2 * fire.defaultBurnTime) {
            player.sendFailureMessage("info.fire.too_big", world)
            return false
        }

        // Burn time is added whatever field_72995_K is. The item is taken and the requirements
        // applied only when it is false.
        fire.addBurnTime(burnTime)

        if (!world.field_72995_K) {
            PlayerInventoryManager(player).consumeItem(itemInHand, 1)
            log.lightRequirements.applyAll(player)
        }

        return true
    }

    /**
     * No clamp: base 0.7 with a bonus of 0.2 yields 0.9, and larger bonuses can pass 1.0.
     */
    override fun getModifiedSuccessRate(base: Double): Double = base + successBonus

    private fun cookItem(state: BlockState, world: World, player: PlayerEntity, itemInHand: ItemStack): Boolean {
        if (!requirements.checkAndNotify(player))
            return false

        // A held item with no recipe gives null, which becomes false.
        return CookingRecipes.getRecipe(itemInHand.func_77973_b())?.useRecipe(player, state, world.func_201674_k()) ?: false
    }

    override fun func_220051_a(
        state: BlockState,
        world: World,
        pos: BlockPos,
        player: PlayerEntity,
        hand: Hand,
        hit: BlockRayTraceResult
    ): Boolean {
        val itemInHand = player.func_184586_b(hand)

        // Fuel comes first, so a log that could also be cooked is burned unless refuelling is
        // refused.
        if (addFuelToFire(world, pos, player, itemInHand))
            return true

        if (cookItem(state, world, player, itemInHand))
            return true

        return false
    }

    override fun func_180655_c(stateIn: BlockState, worldIn: World, pos: BlockPos, rand: Random) {
        doParticles.animateTick(stateIn, worldIn, pos, rand)
    }

    override fun func_220053_a(state: BlockState, worldIn: IBlockReader, pos: BlockPos, context: ISelectionContext): VoxelShape =
        BOTTOM_SHAPE

    override fun getDrops(
            player: PlayerEntity,
            world: World,
            pos: BlockPos,
            state: BlockState
    ): List<ItemStack> {
        // The drop is one stack of Items.field_196155_l, whatever the player or state.
        return listOf(ItemStack(Items.field_196155_l))
    }

    override fun hasTileEntity(state: BlockState): Boolean = true

    override fun createTileEntity(state: BlockState, world: IBlockReader): TileEntity? {
        val fire = TileEntityFire()
        // Every new fire starts with exactly this block's burnTime.
        fire.startBurning(burnTime)
        return fire
    }

    override fun func_220081_d(state: BlockState, worldIn: IBlockReader, pos: BlockPos) = false

    override fun func_180664_k(): BlockRenderLayer = BlockRenderLayer.CUTOUT_MIPPED

    companion object {
        /**
         * Spans 0 to 16 on two axes and only 0 to 3 on the third.
         */
        private val BOTTOM_SHAPE = Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 3.0, 16.0)

        fun canLightFire(world: World, pos: BlockPos): Boolean {
            // needs solid ground below
            if (!world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a())
                return false

            // can't place fire next to logs or other fires
            if (isLogOrFire(world, pos.func_177978_c()))
                return false
            if (isLogOrFire(world, pos.func_177968_d()))
                return false
            if (isLogOrFire(world, pos.func_177974_f()))
                return false
            if (isLogOrFire(world, pos.func_177976_e()))
                return false

            return true
        }

        private fun isLogOrFire(world: World, pos: BlockPos): Boolean {
            val block = world.func_180495_p(pos).func_177230_c()
            return block is BlockLog || block is BlockFire
        }
    }
}
