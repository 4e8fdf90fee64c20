package com.teltavel.rsmc.recipe.fishing

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.SkillRequirements
import java.util.Random
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.world.biome.Biome

/**
 * A catch: fishing with tool in fluid, in a biome of biomes, gives one result to a player who has
 * the levels of requirements, and pays their experience. weight is how often it comes up among the
 * catches of its place (a fish kit's weight).
 */
open class FishingRecipe(
    private val tool: Item,
    private val fluid: Block,
    private val biomes: FishingBiomeGroup,
    private val requirements: SkillRequirements,
    private val result: Item,
    val weight: Float
) {
    /**
     * Tool and fluid are compared by identity, so only the exact Item and Block instances given at
     * construction match.
     */
    fun matches(tool: Item, fluid: Block, biome: Biome): Boolean =
        tool === this.tool && fluid === this.fluid && biome in biomes

    /** Whether the player has every level; unlike a requirement check, it tells them nothing. */
    fun canPlayerAccess(player: PlayerEntity): Boolean {
        // Starts true, so a recipe with no requirements is open to every player.
        var access = true
        requirements.use { if (player.rsmc.skills.getSkill(it.skillBase).level < it.level) access = false }
        return access
    }

    /**
     * Every catch is exactly one item of the result.
     */
    fun getResult(random: Random): List<ItemStack> = listOf(ItemStack(result))

    /**
     * Pays each requirement's experience once; entries with no experience pay nothing.
     */
    fun onRecipeCompleted(player: PlayerEntity) = requirements.applyAll(player)
}

/** The catch of nothing: no tool, fluid or biome matches it, and it gives an empty stack. */
object EmptyFishingRecipe : FishingRecipe(
    Items.field_190931_a, Blocks.field_150350_a, FishingBiomeGroup(emptyArray(), true), SkillRequirements(), Items.field_190931_a, 0f
)
