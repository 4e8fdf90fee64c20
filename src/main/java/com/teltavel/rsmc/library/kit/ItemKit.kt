package com.teltavel.rsmc.library.kit

/**
 * The items and blocks made from one material, named after it (`item_bar_bronze`). [weight] is
 * how often the material turns up where its kind is picked by weight, the reciprocal of its tier
 * (tier 2 comes half as often as tier 1): a fish among the catches of its water.
 */
abstract class ItemKit(val materialName: String, val weight: Float) {
    /** Runs once every item and block of the library exists: values, guides, recipes. */
    abstract fun postInit()
}
