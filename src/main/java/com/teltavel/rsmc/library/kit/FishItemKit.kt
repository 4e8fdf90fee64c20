package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.item.setHealing
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.GuideHelper
import com.teltavel.rsmc.library.item.Props
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.recipe.cooking.CookingRecipes
import com.teltavel.rsmc.recipe.fishing.FishingBiomeGroup
import com.teltavel.rsmc.recipe.fishing.FishingRecipe
import com.teltavel.rsmc.recipe.fishing.FishingRecipes
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import net.minecraft.block.Block
import net.minecraft.item.Item

/**
 * One fish, caught raw with tool in fluid within biomes and cooked on a fire or range. Tier t
 * needs Fishing and Cooking 5(t - 1) (shrimp 0, lobster 40, shark 80); a catch pays 10t
 * (shrimp 10.0, shark 170.0), cooking it 10t + 20, and the cooked fish heals 10(t + 2) (shrimp
 * 30, shark 190).
 */
class FishItemKit(
        name: String,
        val tierValue: Double,
        private val tool: Item,
        private val fluid: Block,
        private val biomes: FishingBiomeGroup
) : ItemKit(name, 1f / tierValue.toFloat()) {
    /**
     * Truncated: shrimp at t = 1 gives 0, lobster at t = 9 gives 40, and shark at t = 17 gives 80.
     * Cooking uses the same level.
     */
    private val level = ((tierValue - 1) * 5).toInt()
    private val catching = SkillRequirements().require(Skills.FISHING, level, tierValue * 10)

    val raw = Item(Props.cooking).pre("item_fish_raw_$name")
    val cooked = Item(Props.cooking).pre("item_fish_cooked_$name").tint(Colors.FOOD_COOKED)

    override fun postInit() {
        // weight is 1/t, so a shark (1/17) turns up seventeen times less often than shrimp (1) in
        // the same water.
        FishingRecipes.register(FishingRecipe(tool, fluid, biomes, catching, raw, weight))
        CookingRecipes.register(raw, cooked, level, tierValue * 10 + 20)
        cooked.setHealing((10 * (tierValue + 2)).toFloat())
        GuideHelper.addItemGuideFromRequirements(raw.stack, catching, "fishing.catches")
        // The !! needs the cooking recipe registered above, so this must stay after it.
        GuideHelper.addItemGuideFromRequirements(cooked.stack, CookingRecipes.getRecipe(raw)!!.requirements, "cooking.fish")
    }
}
