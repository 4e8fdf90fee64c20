package com.teltavel.rsmc.plugins.json.potion

import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import com.teltavel.rsmc.skill.herblore.data.PotionMixin
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries

/**
 * An item mixed into potions, as a liquid is: the Herblore level it needs and the experience it
 * pays, the parts it counts for (1 unless given), its bonus and its colour.
 */
class IngredientDef(
    val item: String,
    val level: Int,
    val experience: Double,
    val count: Int?,
    val bonus: Double?,
    val color: Int?
) : PluginDef {
    /**
     * A getter, so addItem and removeItem both look the item up afresh by the same name.
     */
    private val registered get() = ForgeRegistries.ITEMS.getValue(ResourceLocation(item))

    /** An unknown item is skipped. */
    override fun addItem() {
        // An unknown item adds nothing.
        val item = registered ?: return
        // Keyed by item, so a later ingredient for the same item replaces this one. Count defaults
        // to 1, bonus to 0.0 and colour to 0.
        HerbloreData.ingredients[item] = PotionMixin(SkillRequirements().require(Skills.HERBLORE, level, experience), count ?: 1, bonus ?: 0.0, color ?: 0)
    }

    override fun removeItem() {
        // Removes whatever is stored for the item, even when another definition put it there.
        registered?.let { HerbloreData.ingredients.remove(it) }
    }
}
