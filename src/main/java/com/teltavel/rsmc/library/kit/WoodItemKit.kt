package com.teltavel.rsmc.library.kit

import net.minecraft.particles.ParticleTypes
import com.teltavel.rsmc.block.BlockFire
import com.teltavel.rsmc.block.BlockLog
import com.teltavel.rsmc.block.behavior.BlockAnimateTick
import com.teltavel.rsmc.item.ItemProjectileLauncher
import com.teltavel.rsmc.item.ProjectileType
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.ItemFactories
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.item.Props
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyRanged
import com.teltavel.rsmc.skill.combat.weapon
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import com.teltavel.rsmc.world.BlockGenerator
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.block.DoorBlock
import net.minecraft.block.FenceBlock
import net.minecraft.block.FenceGateBlock
import net.minecraft.block.SlabBlock
import net.minecraft.block.SoundType
import net.minecraft.block.StairsBlock
import net.minecraft.block.material.Material
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.world.World
import net.minecraft.world.gen.feature.AbstractTreeFeature
import net.minecraft.world.gen.feature.NoFeatureConfig
import net.minecraftforge.common.ToolType

/**
 * One wood: its tree (log, leaves and the feature that grows them, which featureSupplier builds
 * from the two), its planks and what a carpenter builds of them, the bin that turns its leaves
 * into compost, and its bows. As with the metal kits, tier t needs Woodcutting, Firemaking and
 * Fletching 15(t - 1) (common 0, magic 75) and pays 15t - 5 (common 10.0, magic 85.0), and the
 * shortbow needs Ranged 10(t - 1). Its blocks shine at lightValue (magic 13) and show the
 * particles of their behaviours.
 */
class WoodItemKit<T : AbstractTreeFeature<NoFeatureConfig>>(
        name: String,
        val tierValue: Double,
        private val lightValue: Int,
        colors: Pair<Int, Int>,
        compost: Block,
        featureSupplier: (withBees: Boolean, log: Block, leaves: Block) -> T,
        planksTick: BlockAnimateTick? = null,
        logTick: BlockAnimateTick? = null,
        leavesTick: BlockAnimateTick? = null,
        private val material: Material = ItemLibrary.material_hard_wood
) : ItemKit(name, 1f / tierValue.toFloat()) where T : BlockGenerator {
    /**
     * Magic, at t = 6, gives level 75 and experience 85.0. Common, at t = 1, gives 0 and 10.0.
     */
    val level = ((tierValue - 1) * 15).toInt()
    val experience = 15.0 * tierValue - 5.0
    /**
     * The shortbow's Ranged level; magic's shortbow needs 50.
     */
    private val usageLevel = ((tierValue - 1) * 10).toInt()

    /** A vanilla log's hardness 2 and resistance 3, felled with an axe; fresh on each read. */
    private val woodProps: Block.Properties
        get() = Block.Properties.func_200945_a(material).func_200947_a(SoundType.field_185848_a)
                .func_200948_a(2f, 3f).func_200951_a(lightValue).harvestTool(ToolType.AXE)

    /**
     * The fire its logs light into: it burns a minute per tier (as a burner does), cooks for Cooking
     * at the wood's level, and adds (tier - 1) / 50 to the cooking success rate, as a range does.
     */
    val fire = pre(BlockFire(Block.Properties.func_200945_a(Material.field_151581_o), (tierValue * 1200).toInt(),
            SkillRequirements().require(Skills.COOKING, level), (tierValue - 1) / 50, FIRE_PARTICLES), "block_fire_$name", ItemGroups.cooking)
    /**
     * The fire above must be built first, because initializers run in order and the log is handed
     * the fire it lights. Magic's fire burns 7200 ticks and adds 0.1 to cooking success.
     */
    val log = BlockLog(woodProps, SkillRequirements().require(Skills.FIREMAKING, level, experience), logTick, fire)
            .pre("block_log_$name", ItemGroups.fletching).tint(colors.first)
    /**
     * Planks share the log's tint, and the leaves take the second colour.
     */
    val planks = ticking(woodProps, planksTick).pre("block_planks_$name", ItemGroups.fletching).tint(colors.first)
    /**
     * Leaves shine at the same lightValue as the wood.
     */
    val leaves = ticking(ItemFactories.leavesProperties.func_200951_a(lightValue), leavesTick)
            .pre("block_leaves_$name", ItemGroups.farming).tint(colors.second)
    /**
     * Must stay below log and leaves, which the feature is built from. withBees is always false
     * here.
     */
    val feature = pre(featureSupplier(false, log, leaves), "feature_tree_$name")

    val slab = SlabBlock(woodProps).pre("block_slab_$name", ItemGroups.fletching).tint(colors.first)
    /**
     * The stairs read the planks' state through a lambda, each time it is called.
     */
    val stairs = StairsBlock({ planks.func_176223_P() }, woodProps).pre("block_stairs_$name", ItemGroups.fletching).tint(colors.first)
    val fence = FenceBlock(woodProps).pre("block_fence_$name", ItemGroups.fletching).tint(colors.first)
    val fence_gate = FenceGateBlock(woodProps).pre("block_fence_gate_$name", ItemGroups.fletching).tint(colors.first)
    val door = object : DoorBlock(woodProps) {}.pre("block_door_$name", ItemGroups.fletching).tint(colors.first)
    val altar = Block(woodProps).pre("block_altar_$name", ItemGroups.fletching).tint(colors.first)

    /** This wood's leaves used on its bin turn into its compost, one for one. */
    val bin = object : Block(woodProps) {
        override fun func_220051_a(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hit: BlockRayTraceResult): Boolean {
            val held = player.func_184586_b(hand)
            // An identity check on the leaves' item: any other held item, or an empty hand, lets
            // the click pass.
            if (held.func_77973_b() !== leaves.func_199767_j()) return false
            // One leaf for one compost, only on the side where field_72995_K is false; both sides
            // return true.
            if (!world.field_72995_K) {
                held.func_190918_g(1)
                PlayerInventoryManager(player).addItem(compost.stack)
            }
            return true
        }
    }.pre("block_bin_$name", ItemGroups.farming).tint(colors.first)

    val unstrung_shortbow = Item(Props.fletching).pre("item_unstrung_shortbow_$name").tint(colors.first)
    val unstrung_longbow = Item(Props.fletching).pre("item_unstrung_longbow_$name").tint(colors.first)
    /** Drawn as long as Karil's crossbow (48 ticks), at the crossbows' velocity. */
    val shortbow = ItemProjectileLauncher(getProps(ItemGroups.rangedWeapons).func_200917_a(1), ProjectileType.ARROW, 2.5f, 48)
            .pre("item_shortbow_$name").tint(colors.first)

    override fun postInit() {
        // Woodcutting uses the wood's level and experience, the same numbers its firemaking asks.
        GuideHelper.addBreakRequirementWithGuide(log, Skills.WOODCUTTING, level, experience, "logs")
        GuideHelper.addItemGuideFromRequirements(log.stack, log.lightRequirements, "firemaking.logs")
        // Two-handed, with the kits' accuracy for a 48-tick weapon, tier * (8 - 48 / 12); the
        // arrows bring the power.
        shortbow.weapon(Skills.RANGED, usageLevel, 48, true) { accuracyRanged = (tierValue * 4).toInt() }
        // Listed under the wood's own guide entry, keyed by materialName.
        GuideHelper.addItemGuideFromRequirements(shortbow, "wielding", "guide.material.wood.$materialName")
    }

    companion object {
        /** A fire's flames and smoke. */
        private val FIRE_PARTICLES = BlockAnimateTick { _, world, pos, rand ->
            world.func_195594_a(ParticleTypes.field_197631_x, pos.x + rand.nextDouble(), pos.y + 0.2, pos.z + rand.nextDouble(), 0.0, 0.0, 0.0)
            // The second particle starts higher and drifts upward at 0.05. Both appear at a random
            // x and z inside the block.
            world.func_195594_a(ParticleTypes.field_197601_L, pos.x + rand.nextDouble(), pos.y + 0.4, pos.z + rand.nextDouble(), 0.0, 0.05, 0.0)
        }
    }

    /** A plain block, or one showing tick's particles. */
    private fun ticking(properties: Block.Properties, tick: BlockAnimateTick?): Block = if (tick == null) Block(properties) else
        object : Block(properties) {
            // Forwards every animation call to tick unchanged.
            override fun func_180655_c(state: BlockState, world: World, pos: BlockPos, rand: Random) = tick.animateTick(state, world, pos, rand)
        }
}
