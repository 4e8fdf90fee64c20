package com.teltavel.rsmc.plugins.json.event

import com.teltavel.rsmc.LOGGER
import com.teltavel.rsmc.plugins.PluginDataManager
import com.teltavel.rsmc.plugins.PluginObject
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ScriptDef
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.eventbus.api.EventPriority
import java.util.function.Consumer

/**
 * A script to run on an event, named by the event's full class name (a nested class after a `$`):
 * while the handler is added, each event of that class posted on Forge's bus calls the script's
 * `handle(event)`. A name that is no event class is logged and skipped.
 */
class EventHandlerDef(val name: String, val event: String, val script: ScriptDef) : PluginDef, PluginObject {
    private var listener: Consumer<Event>? = null

    override fun addItem() = EventHandlers.addItem(name, this)

    override fun removeItem() = EventHandlers.removeItem(name)

    @Suppress("UNCHECKED_CAST")
    override fun onAdded() {
        val type = runCatching { Class.forName(event) }.getOrNull()?.takeIf { Event::class.java.isAssignableFrom(it) } as Class<Event>?
            ?: return LOGGER.warn("Attempted to handle non-existent event $event")
        val handler = script.getScript { _, it -> it } ?: return
        listener = Consumer<Event> { handler.invoke("handle", it) }.also { MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, type, it) }
    }

    override fun onRemoved() {
        listener?.let(MinecraftForge.EVENT_BUS::unregister)
    }
}

/** The event handlers that plugins define, by name. */
object EventHandlers : PluginDataManager<String, EventHandlerDef>()
