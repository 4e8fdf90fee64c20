package com.teltavel.rsmc.skill.guide

import com.teltavel.rsmc.recipe.artisan.ArtisanRecipe
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

/**
 * An artisan recipe in a skill's guide, titled by its output. The key names the description
 * ("guide.recipe.artisan.shaped", "guide.recipe.fletching.shapeless" ...); the notification is the
 * one the other recipe guides give.
 */
class RecipeGuide(val recipe: ArtisanRecipe, key: String, level: Int, val output: ItemStack) : Guide(level) {
    override val title: ITextComponent get() = output.func_200301_q()
    override val icon get() = output
    /**
     * Built once at construction, unlike the title, which is made on each read.
     */
    override val notification: ITextComponent = TranslationTextComponent("guide.recipe.notification", output.func_200301_q())
    /**
     * key is a translation key, not display text.
     */
    override val description: ITextComponent = TranslationTextComponent(key)
}
