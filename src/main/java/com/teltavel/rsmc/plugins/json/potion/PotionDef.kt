package com.teltavel.rsmc.plugins.json.potion

import com.teltavel.rsmc.plugins.PluginDataManager
import com.teltavel.rsmc.plugins.json.PluginDef

/**
 * A potion: the status effects it gives, and its colour.
 */
class PotionDef(val name: String, val effects: Array<String>?, val color: Int?) : PluginDef {
    /**
     * The definition is stored as it is, not converted.
     */
    override fun addItem() = Potions.addItem(name, this)

    /**
     * Removes the potion under this name, if any.
     */
    override fun removeItem() = Potions.removeItem(name)
}

/** The potions that plugins define, by name. */
object Potions : PluginDataManager<String, PotionDef>()
