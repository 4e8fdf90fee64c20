package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.block.BlockAutoInject
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.world.World

/**
 * A plant whose harvest is picked by hand, like a fruit tree: the young [plant] that farming grows
 * (registered as plantName, its item tinted by plantColors), and its [full] and [picked] leaves,
 * which fullBlock and pickedBlock build (as [BlockPickableLeaves]) from leavesProperties. Picking
 * needs Farming at level and pays experience.
 */
class PickablePlant(
        level: Int,
        experience: Double,
        val harvestDrops: (Random) -> List<ItemStack>,
        val pickDrops: (Random) -> List<ItemStack>,
        val seedDrops: (Random) -> List<ItemStack>,
        plantName: String,
        fullName: String,
        pickedName: String,
        plantColors: IItemColor,
        fullBlock: (Block.Properties, PickablePlant) -> Block,
        pickedBlock: (Block.Properties, PickablePlant) -> Block,
        leavesProperties: Block.Properties,
        tintBlocks: (full: Block, picked: Block) -> Unit
) {
    /**
     * Checked on every pick and applied once for each pick that succeeds.
     */
    val requirements = SkillRequirements().require(Skills.FARMING, level, experience)
    val plant = Block(leavesProperties).pre(plantName).tint(plantColors)
    val full = fullBlock(leavesProperties, this).pre(fullName)
    /** Built last, as it alone ticks randomly, to grow full again. */
    val picked = pickedBlock(leavesProperties.func_200944_c(), this).pre(pickedName)

    init {
        // Runs after full and picked exist, since the property initializers above run first.
        tintBlocks(full, picked)
    }
}

/**
 * Leaves of a [PickablePlant]. Full ones are picked by a click: [PickablePlant.pickDrops] go to
 * the player, who gets the plant's experience, and they turn into the plant's picked leaves, which
 * grow full again on a random tick. Broken, they give the seed drops, and full ones the harvest
 * drops too.
 */
class BlockPickableLeaves(properties: Properties, private val plant: PickablePlant, private val isPicked: Boolean) :
        BlockAutoInject(properties) {
    override fun func_220051_a(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hit: BlockRayTraceResult): Boolean {
        // Picked leaves, or a player without the level, let the click pass. The requirement is
        // checked on both sides.
        if (isPicked || !plant.requirements.checkAndNotify(player)) return false
        // The drops, the experience and the swap to picked leaves run only where field_72995_K is
        // false, so they happen once, yet both sides return true.
        if (!world.field_72995_K) {
            plant.pickDrops(world.field_73012_v).forEach(PlayerInventoryManager(player)::addItem)
            plant.requirements.applyAll(player)
            world.func_180501_a(pos, plant.picked.func_176223_P(), 3)
        }
        return true
    }

    override fun func_196267_b(state: BlockState, world: World, pos: BlockPos, random: Random) {
        // Full leaves ignore the call. Picked ones turn full in one step, with no chance or delay
        // applied here.
        if (isPicked) world.func_180501_a(pos, plant.full.func_176223_P(), 3)
    }

    /**
     * Every leaves block gives the seed drops, but only full ones give the harvest drops. Each
     * list is drawn fresh from the world's random.
     */
    override fun getDrops(player: PlayerEntity, world: World, pos: BlockPos, state: BlockState): List<ItemStack> =
        plant.seedDrops(world.field_73012_v) + if (isPicked) emptyList() else plant.harvestDrops(world.field_73012_v)
}
