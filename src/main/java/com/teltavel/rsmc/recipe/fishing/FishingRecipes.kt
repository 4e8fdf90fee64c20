package com.teltavel.rsmc.recipe.fishing

import com.teltavel.rsmc.util.WeightedObject
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/** The fishing recipes, in the order they were registered. */
object FishingRecipes {
    /**
     * Kept in registration order, which is the order findMatchingRecipes returns its matches in.
     */
    private val recipes = ArrayList<FishingRecipe>()

    /**
     * Duplicates are not checked: a recipe registered twice matches twice, doubling its share of
     * the total weight.
     */
    fun register(recipe: FishingRecipe) {
        recipes.add(recipe)
    }

    /**
     * The catches for fishing with tool at pos (the fluid block there and its biome), weighted and
     * in registration order: a fishing effectiveness bends the roll towards the later ones, which
     * the library registers cheapest first. Empty when nothing matches.
     */
    fun findMatchingRecipes(world: World, pos: BlockPos, tool: ItemStack): List<WeightedObject<FishingRecipe>> {
        val fluid = world.func_180495_p(pos).func_177230_c()
        val biome = world.func_180494_b(pos)
        // Each match carries its recipe's own weight, unchanged.
        return recipes.filter { it.matches(tool.func_77973_b(), fluid, biome) }.map { WeightedObject(it.weight, it) }
    }
}
