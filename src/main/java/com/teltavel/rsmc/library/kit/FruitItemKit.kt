/*
 * Defines one fruit tier from tierValue: a pickable leaf plant, a seed, a fruit, a juice liquid
 * and a tree feature. level and experience are worked out first and feed the plant and fruit
 * requirements. Field order matters, because liquid must exist before harvest uses it, and plants
 * before feature takes plants.full. postInit adds the juicing guide, registers the liquid as a
 * herblore potion mix and ties the fruit and juice values to the seed value.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.FruitColors
import com.teltavel.rsmc.block.behavior.leaves.LeavesHarvestDropProvider
import com.teltavel.rsmc.block.behavior.leaves.LeavesPickDropProvider
import com.teltavel.rsmc.block.behavior.leaves.LeavesSeedDropProvider
import com.teltavel.rsmc.item.ItemFruit
import com.teltavel.rsmc.item.ItemSeed
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.getValue
import com.teltavel.rsmc.item.setValue
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.ItemFactories
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import com.teltavel.rsmc.library.item.colors.PlantColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.farming.data.FruitTreeData
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import com.teltavel.rsmc.skill.herblore.data.PotionMixin
import com.teltavel.rsmc.util.ItemValueMappers
import com.teltavel.rsmc.world.BlockGenerator
import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.world.gen.feature.AbstractTreeFeature
import net.minecraft.world.gen.feature.NoFeatureConfig

/**
 * The base ItemKit value is 1 / tierValue, so tierValue 2.0 passes 0.5.
 */
class FruitItemKit<T : AbstractTreeFeature<NoFeatureConfig>>(
        name: String,
        val tierValue: Double,
        featureSupplier: (withBees: Boolean, leaves: Block) -> T,
        val color: FruitColors
) : ItemKit(name, 1F / tierValue.toFloat()), HarvestProvider where T : BlockGenerator {
    /**
     * Truncated to an Int, tierValue 1.0 gives 10, 1.5 gives 17 (7.5 becomes 7) and 2.0 gives 25.
     * Experience at 2.0 is 30, and picking the plant grants half of it, 15.
     */
    val level = ((tierValue - 1.0) * 15).toInt() + 10
    val experience = tierValue * 15
    /**
     * Full leaves get the leaf colors. Picked leaves get one willow wood tint, and the color
     * handler puts the common wood color before the leaf colors.
     */
    val plants = PickablePlant(
            level,
            experience / 2,
            LeavesHarvestDropProvider(2, 4, this),
            LeavesPickDropProvider(1, 2, this),
            LeavesSeedDropProvider(this),
            "farming_fruit_$name",
            "leaves_$name",
            "picked_leaves_$name",
            PlantColorHandler(intArrayOf(Colors.Wood.common.first, *color.leaves)),
            FullLeavesFactory,
            PickedLeavesFactory,
            leavesProperties = ItemFactories.leavesProperties,
            tintBlocks = { full, picked ->
                full.tint(*color.leaves)
                picked.tint(Colors.Wood.willow.second)
            }
    )

    /**
     * Tinted with two layers: a white base and the fruit's primary color.
     */
    val liquid = pre(Item(getProps(ItemGroups.herblore)), "item_liquid_$name").tint(LayerColorHandler.WHITE, color.primary)
    override val seed = pre(
            ItemSeed(getProps(ItemGroups.farming)),
            "item_fruit_seed_$name"
    ).tint(color.primary)
    override val harvest = pre(ItemFruit(
            getProps(ItemGroups.farming),
            SkillRequirements().require(Skills.HERBLORE, level, experience),
            liquid
    ), "item_fruit_$name")
    /**
     * Built without bees, using the plant's full leaves block.
     */
    val feature = pre(featureSupplier(false, plants.full), "feature_tree_$name")

    /**
     * Builds a new FruitTreeData on every access.
     */
    val plantData get() = FruitTreeData(this)

    override fun postInit() {
        GuideHelper.addItemGuideFromRequirements(harvest.getStack(), harvest.requirements, "herblore.juicing")
        // The mix requires Herblore at level with (tierValue + 1) * 50 experience, so tier 2.0
        // gives 150. The second argument is then 3.
        HerbloreData.addLiquid(liquid, PotionMixin(
                SkillRequirements().require(Skills.HERBLORE, level, (tierValue + 1) * 50),
                tierValue.toInt() + 1, 0.0, color.primary
        ))

        // Order inside the mapper matters, because liquid is derived from the harvest value just
        // set. With seed 40 and water 10, harvest becomes 10 and liquid becomes (10 + 10) * 9 / 10
        // = 18.
        ItemValueMappers.addMapper {
            harvest.setValue(seed.getValue() / 4)
            liquid.setValue((harvest.getValue() + ItemLibrary.item_liquid_water.getValue()) * 9 / 10)
        }
    }
}
