package com.teltavel.rsmc.skill.herblore.data

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.item.Item

/**
 * What one part of a potion adds when it is mixed in: the levels mixing it needs and the experience
 * it pays, how many parts it counts for (water 1, a fruit liquid its tier + 1), the bonus it adds
 * (0.0 for every liquid) and the colour it gives the potion.
 */
class PotionMixin(val requirements: SkillRequirements, val count: Int, val bonus: Double, val color: Int)

/** The liquids a potion can be mixed from, and the ingredients mixed into it. */
object HerbloreData {
    /**
     * One mixin per item in each map, keyed by the item itself.
     */
    val liquids = HashMap<Item, PotionMixin>()
    val ingredients = HashMap<Item, PotionMixin>()

    /**
     * Adding a second liquid for the same item replaces the first mixin rather than keeping both.
     */
    fun addLiquid(item: Item, mixin: PotionMixin) {
        liquids[item] = mixin
    }
}
