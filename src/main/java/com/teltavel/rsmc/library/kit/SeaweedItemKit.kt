package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.recipe.cooking.CookingRecipes

/**
 * Seaweed, farmed like a crop and burnt on a fire or range into soda ash for glassblowing, at the
 * Cooking level and experience of a fish of its tier: 5(t - 1) and 10t + 20.
 */
class SeaweedItemKit(name: String, val tierValue: Double, color: Int) : FarmedItemKit(name, tierValue, color, "crop") {
    override fun postInit() {
        // Keeps the harvest's value mapper, a quarter of the seed's value.
        super.postInit()
        // Tier 2 burns at Cooking 5 for 40.0 experience.
        CookingRecipes.register(harvest, ItemLibrary.item_soda_ash, ((tierValue - 1) * 5).toInt(), tierValue * 10 + 20)
    }
}
