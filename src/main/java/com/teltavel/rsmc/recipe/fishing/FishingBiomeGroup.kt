package com.teltavel.rsmc.recipe.fishing

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.world.biome.Biome

/**
 * Where a catch lives: in biomes when available, in every other biome when not. The groups below
 * read the biomes of ItemLibrary's oceans and rivers on first use.
 */
class FishingBiomeGroup(private val biomes: Array<Biome>, private val available: Boolean) {
    /**
     * When available is false, the result is inverted: a biome outside biomes matches and one
     * inside does not.
     */
    operator fun contains(biome: Biome): Boolean = (biome in biomes) == available

    companion object {
        /**
         * Lazy, so ItemLibrary is read on first use of each group, not when the class loads.
         */
        val availableInOceans by lazy { FishingBiomeGroup(ItemLibrary.oceans.second, true) }
        val unavailableInOceans by lazy { FishingBiomeGroup(ItemLibrary.oceans.second, false) }
        val availableInRivers by lazy { FishingBiomeGroup(ItemLibrary.rivers.second, true) }
    }
}
