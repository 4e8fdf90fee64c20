package com.teltavel.rsmc.recipe.artisan

import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.value
import com.teltavel.rsmc.skill.SkillData
import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/**
 * The value mapper of the artisan recipes: an output still worth 0 is worth what the recipe's
 * inputs are, shared among the output stacks' items (glass 4 worth 10 giving 4 items of 10). The
 * recipes in valueMap, the storage blocks whose values the kits set, are left out.
 */
internal object ArtisanRecipeValueMapper : () -> Unit {
    override fun invoke() {
        // Recipes run in list order, and values set here count at once. A later recipe that uses
        // an earlier recipe's output therefore prices it at its new value.
        ArtisanRecipeManager.recipes.filterNot(ArtisanRecipeManager.valueMap::contains).forEach { recipe ->
            val worth = recipe.inputs.sumOf { it.func_77973_b().value * it.func_190916_E() }
            // Recipes that make nothing are skipped, which also keeps the division below from
            // dividing by zero.
            val count = recipe.outputs.sumOf { it.func_190916_E() }.takeIf { it > 0 } ?: return@forEach
            // Integer division: inputs worth 10 over 4 output items gives each 2. Only items still
            // worth 0 are set, so the first recipe to price an item wins.
            recipe.outputs.map { it.func_77973_b() }.filter { it.value == 0 }.forEach { it.value = worth / count }
        }
    }
}

/**
 * Adds a pouch's recipe: the shared shape and border with the given item as 'c', under the
 * crafting guide's utility category.
 */
internal class PouchRecipeAdder(
    private val map: Map<Char, ItemStack>,
    private val shape: Array<String>,
    private val data: SkillData
) : (Item, Item) -> Unit {
    /**
     * The plus makes a new map in which this 'c' wins over any 'c' already in map; the shared map
     * is left unchanged.
     */
    override fun invoke(pouch: Item, centre: Item) =
        ArtisanRecipeManager.addShapedRecipe("guide.crafting.category.utility", shape, map + ('c' to getStack(centre)), getStack(pouch), data)

    /**
     * Lets a block be the centre; it becomes an item through func_199767_j.
     */
    operator fun invoke(pouch: Item, centre: Block) = invoke(pouch, centre.func_199767_j())
}
