package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.item.value
import com.teltavel.rsmc.library.kit.ItemKit
import com.teltavel.rsmc.util.WeightedObject
import com.teltavel.rsmc.util.WeightedObjects
import com.teltavel.rsmc.world.BlockGenerator
import java.util.Random
import kotlin.math.roundToInt
import net.minecraft.block.Block
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Items
import net.minecraft.util.math.BlockPos
import net.minecraft.world.gen.feature.AbstractTreeFeature
import net.minecraft.world.gen.feature.NoFeatureConfig

/** Rune essence ore gives one essence. */
internal fun blockOreEssenceMapper(random: Random) = ItemLibrary.item_rune_essence.stack

/** Gem ore gives one uncut gem, each gem as often as its kit's weight says (opal 1, onyx 1/9). */
internal fun blockOreGemMapper(random: Random) =
    WeightedObjects.getRandomItem(random, ItemLibrary.gemKits.map { WeightedObject(it.weight, it.uncut_gem) })!!.theObject.stack

/** The quartz ore stands in for vanilla's and gives its one quartz. */
internal fun blockOreQuartzMapper(random: Random) = Items.field_151128_bU.stack

/**
 * Both return portals lead back to the overworld's spawn point, which every dimension's world
 * reports, as nothing records where a player came from.
 */
internal fun blockReturnPortalRuneEssenceMapper(player: PlayerEntity): BlockPos = player.field_70170_p.func_175694_M()

/**
 * This has the same body as the rune essence portal's mapper, kept as a separate function for the
 * ruins portal.
 */
internal fun blockReturnPortalRuinsMapper(player: PlayerEntity): BlockPos = player.field_70170_p.func_175694_M()

/**
 * A kit's tree as the world generator grows it: a trunk of log crowned with leaves, with a bee
 * nest when withBees. Growing it is the host's world generation.
 */
class KitTreeFeature(val withBees: Boolean, val log: Block, val leaves: Block) :
    AbstractTreeFeature<NoFeatureConfig>(false), BlockGenerator

/**
 * Every wood kit grows the same KitTreeFeature; the kits differ only in the log and leaves they
 * pass in.
 */
internal fun kitWoodCommonMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodOakMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodWillowMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodMapleMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodYewMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodMagicMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodElderMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)
internal fun kitWoodShadowbarkMapper(withBees: Boolean, log: Block, leaves: Block) = KitTreeFeature(withBees, log, leaves)

/** Fruit trees grow on common wood, whose colour their plants' first tint is. */
private fun fruitTree(withBees: Boolean, leaves: Block) = KitTreeFeature(withBees, ItemLibrary.kit_wood_common.log, leaves)

/**
 * Fruit kits pass only their leaves; the log is always common wood's.
 */
internal fun kitAppleMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitBananaMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitOrangeMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitCherryMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitCurryMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitPineappleMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitPapayaMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)
internal fun kitCoconutMapper(withBees: Boolean, leaves: Block) = fruitTree(withBees, leaves)

/**
 * The base values the kits derive theirs from. A kit's raw material is worth 25t² coins for its
 * tier t (the reciprocal of its weight): a tier-1 hide 25, a tier-2 uncut gem 100, as the kits'
 * examples have them. Rune essence is a tier-1 material (25), water is worth 10 as in the fruit
 * kit's example, and a gold coin 1.
 */
internal fun itemValueMapper() = with(ItemLibrary) {
    // The value is 25/w² rounded to an Int: weight 1 gives 25, weight 0.5 gives 100, and weight
    // 1/3 gives 225.
    fun price(kit: ItemKit) = (25 / (kit.weight * kit.weight)).roundToInt()
    // Only each kit's raw item is priced here; for fruit, crop and berry kits that item is the
    // seed.
    oreKits.forEach { it.item.value = price(it) }
    metalKits.forEach { it.bar.value = price(it) }
    gemKits.forEach { it.uncut_gem.value = price(it) }
    leatherKits.forEach { it.kebbit_hide.value = price(it) }
    runeKits.forEach { it.rune.value = price(it) }
    herbKits.forEach { it.grimy.value = price(it) }
    fruitKits.forEach { it.seed.value = price(it) }
    cropKits.forEach { it.seed.value = price(it) }
    berryKits.forEach { it.seed.value = price(it) }
    woodKits.forEach { it.log.value = price(it) }
    fishKits.forEach { it.raw.value = price(it) }
    // These three are fixed numbers, not derived from any weight.
    item_rune_essence.value = 25
    item_liquid_water.value = 10
    item_gold_coin.value = 1
}

/** After the kits' values: the rune essence block is worth nine essence, as their storage blocks are worth nine bars or gems. */
internal object ItemLibraryPostInitMapper : () -> Unit {
    override fun invoke() {
        // This reads the essence's value, so it must run after itemValueMapper: 25 × 9 = 225.
        ItemLibrary.block_rune_essence.value = ItemLibrary.item_rune_essence.value * 9
    }
}
