package com.teltavel.rsmc.plugins.json.event

import com.teltavel.rsmc.plugins.PluginDataManager
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ScriptDef

/**
 * A script to run on an event, named by the event's class.
 */
class EventHandlerDef(val name: String, val event: String, val script: ScriptDef) : PluginDef {
    override fun addItem() = EventHandlers.addItem(name, this)

    override fun removeItem() = EventHandlers.removeItem(name)
}

/** The event handlers that plugins define, by name. */
object EventHandlers : PluginDataManager<String, EventHandlerDef>()
