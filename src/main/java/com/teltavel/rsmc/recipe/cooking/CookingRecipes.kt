package com.teltavel.rsmc.recipe.cooking

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import net.minecraft.item.Item

/** The cooking recipes, one per raw item. */
object CookingRecipes {
    /**
     * One recipe per raw item; a later register replaces the earlier one.
     */
    private val recipes = HashMap<Item, CookingRecipe>()

    /**
     * Null when the item has no cooking recipe.
     */
    fun getRecipe(raw: Item): CookingRecipe? = recipes[raw]

    /**
     * Cooking raw into cooked needs Cooking level and pays experience. By default it stops burning
     * thirty levels on, the span over which RSMCSkill.getEffectiveness rises from 0 to 1. A
     * later recipe for the same raw item replaces the earlier one.
     */
    fun register(raw: Item, cooked: Item, level: Int, experience: Double, noBurn: Int = level + 30, burnt: Item? = null) {
        // The experience rides in the requirements and is paid through applyAll on success.
        recipes[raw] = CookingRecipe(raw, cooked, SkillRequirements().require(Skills.COOKING, level, experience), noBurn, burnt)
    }
}
