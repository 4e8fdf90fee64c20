package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.ItemFactories
import com.teltavel.rsmc.library.item.getProps
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.Skills
import net.minecraft.item.Item

/**
 * One ore: the block in the rock and the ore it gives. As with the metal kits, tier t needs Mining
 * 15(t - 1) (copper 0, coal 30, rune 90); it pays 15t + 5 (copper 20.0, coal 50.0, rune 110.0) and
 * takes a pickaxe of harvest level t - 1, truncated (bronze's 2 mines up to gold). hardnessTenths
 * is the block's hardness in tenths (copper 20, rune 200). The host's world generation places
 * veins of [veinSize] blocks, [veinsPerChunk] to a chunk, up to height [maxHeight], if generates.
 */
class OreItemKit(
        name: String,
        val tierValue: Double,
        color: Int,
        val veinSize: Int,
        val maxHeight: Int,
        val veinsPerChunk: Int,
        hardnessTenths: Int,
        generates: Boolean
) : ItemKit(name, 1f / tierValue.toFloat()) {
    val item = Item(getProps(ItemGroups.smithing)).pre("item_ore_$name").tint(color)
    /**
     * The harvest level is t - 1, truncated. Hardness is the tenths divided by ten, so copper's 20
     * gives 2.0.
     */
    val ore = ItemFactories.oreBlock("block_ore_$name", (tierValue - 1).toInt(), generates, hardnessTenths / 10f, color) { item.stack }

    override fun postInit() {
        // Coal, at t = 3, needs Mining 30 and pays 50.0 per block.
        GuideHelper.addBreakRequirementWithGuide(ore, Skills.MINING, ((tierValue - 1) * 15).toInt(), 15 * tierValue + 5, "ore")
    }
}
