package com.teltavel.rsmc.recipe.artisan

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.SkillData
import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.Items

/**
 * A recipe of the artisan table: inputs laid in the 3x3 grid of slots 0-8, the tool that must sit
 * in slot 9 (air for none), the levels it needs and pays, and what it makes in craftTime ticks.
 * A grid stack fits an input of the same item holding at least the input's count.
 */
abstract class ArtisanRecipe(
    val requirements: SkillRequirements,
    val inputs: Array<ItemStack>,
    val outputs: Array<ItemStack>,
    val craftTime: Int,
    val auxiliaryItem: Item
) {
    /** The player has every level; unlike checkAndNotify this says nothing, as it runs per grid change. */
    fun canPlayerAccess(player: PlayerEntity): Boolean {
        // Starts true, so a recipe with no requirements is open to everyone.
        var access = true
        // Checks every requirement without stopping early; any skill below its level denies
        // access.
        requirements.use { if (player.rsmc.skills.getSkill(it.skillBase).level < it.level) access = false }
        return access
    }

    /**
     * Checks only the grid, slots 0-8. The tool in slot 9 and the player's levels are not checked
     * here.
     */
    abstract fun matches(inv: IInventory): Boolean

    /**
     * If func_190926_b holds for the input, the grid stack must pass it too. Otherwise the item
     * must be the same object and the count at least the input's, so 3 of an item fit an input of
     * 2.
     */
    protected fun fits(input: ItemStack, stack: ItemStack) =
        if (input.func_190926_b()) stack.func_190926_b()
        else stack.func_77973_b() === input.func_77973_b() && stack.func_190916_E() >= input.func_190916_E()

    /**
     * Only the nine grid slots; the tool in slot 9 is not included.
     */
    protected fun grid(inv: IInventory) = (0 until 9).map { inv.func_70301_a(it) }
}

/**
 * Inputs in rows of width, placed anywhere in the grid where they fit; every other grid slot must
 * be empty. The shape is not mirrored.
 */
class ArtisanShapedRecipe(
    requirements: SkillRequirements,
    val width: Int,
    val height: Int,
    inputs: Array<ItemStack>,
    outputs: Array<ItemStack>,
    craftTime: Int,
    auxiliaryItem: Item
) : ArtisanRecipe(requirements, inputs, outputs, craftTime, auxiliaryItem) {
    override fun matches(inv: IInventory): Boolean {
        // Tries every offset where the shape fits inside the grid.
        val grid = grid(inv)
        // A 2x1 shape tries dx 0-1 and dy 0-2, six places. A width or height over 3 gives an empty
        // range, so the recipe never matches.
        return (0..3 - width).any { dx ->
            (0..3 - height).any { dy ->
                grid.indices.all { i ->
                    val x = i % 3 - dx
                    // Slot i sits at column i % 3 and row i / 3.
                    val y = i / 3 - dy
                    // Inputs are read row by row, so there must be width * height of them. Slots
                    // outside the placed shape are held against ItemStack.field_190927_a.
                    val input = if (x in 0 until width && y in 0 until height) inputs[y * width + x] else ItemStack.field_190927_a
                    fits(input, grid[i])
                }
            }
        }
    }
}

/** Each input in a grid slot of its own, in any order, and nothing else in the grid. */
open class ArtisanShapelessRecipe(
    requirements: SkillRequirements,
    inputs: Array<ItemStack>,
    outputs: Array<ItemStack>,
    craftTime: Int,
    auxiliaryItem: Item
) : ArtisanRecipe(requirements, inputs, outputs, craftTime, auxiliaryItem) {
    override fun matches(inv: IInventory): Boolean {
        // Only the stacks for which func_190926_b does not hold take part.
        val left = grid(inv).filterNot { it.func_190926_b() }.toMutableList()
        // The counts must be equal, so one extra stack in the grid fails. Each input takes the
        // first stack that fits and removes it, so no stack serves two inputs.
        return left.size == inputs.size && inputs.all { input ->
            left.firstOrNull { fits(input, it) }?.let { left.remove(it) } ?: false
        }
    }
}

/**
 * Trims a skill cape: the untrimmed cape alone in the grid gives the trimmed copy, at the cape's
 * own requirement, in the default 80 ticks of the manager's recipes. A cape already trimmed (its
 * "trimmed" tag set) does not match.
 */
class ArtisanRecipeSkillCapeTrim(untrimmed: ItemStack, trimmed: ItemStack, requirement: SkillData) :
    ArtisanShapelessRecipe(SkillRequirements().require(requirement), arrayOf(untrimmed), arrayOf(trimmed), 80, Items.field_190931_a) {
    /**
     * Any grid stack whose func_77978_p has "trimmed" set true blocks the match; a null there
     * counts as untrimmed.
     */
    override fun matches(inv: IInventory) =
        super.matches(inv) && grid(inv).none { it.func_77978_p()?.getBoolean("trimmed") == true }
}
