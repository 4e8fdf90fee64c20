package com.teltavel.rsmc.plugins.json.spell

import com.teltavel.rsmc.plugins.PluginDataManager
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ScriptDef

/**
 * A spell: the Magic level it needs, the experience it pays, the runes it costs by item name, and
 * the script that casts it.
 */
class SpellDef(
    val name: String,
    val level: Int,
    val experience: Double,
    val runes: Map<String, Int>?,
    val script: ScriptDef?
) : PluginDef {
    /**
     * The definition is stored as it is; its runes and script are read from it later.
     */
    override fun addItem() = Spells.addItem(name, this)

    /**
     * Removes the spell under this name.
     */
    override fun removeItem() = Spells.removeItem(name)
}

/** The spells that plugins define, by name. */
object Spells : PluginDataManager<String, SpellDef>()
