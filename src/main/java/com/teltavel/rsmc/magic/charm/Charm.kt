package com.teltavel.rsmc.magic.charm

import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack
import net.minecraftforge.eventbus.api.Event
import kotlin.reflect.KClass

/**
 * The kinds of charm a piece of jewelry can carry. Each one runs a handler per event class, given
 * the wearer, the charm's power, the charmed stack and the event.
 */
enum class Charm(register: CharmEventRegister) {
    BINDING(CharmBinding),
    CLEANER(CharmCleaner),
    SEARING(CharmSearing);

    /**
     * Keyed by the exact event class: handle looks up event::class, so a handler set for a parent
     * class never runs for a subclass event.
     */
    private val handlers = HashMap<KClass<*>, (LivingEntity, Double, ItemStack, Event) -> Unit>()

    /**
     * This block must stay below the handlers map, since initialisers run in order and
     * registerBehaviors writes into that map.
     */
    init {
        register.registerBehaviors(this)
    }

    operator fun <T : Event> set(type: KClass<T>, handler: (LivingEntity, Double, ItemStack, T) -> Unit) {
        // A second handler for the same class replaces the first.
        handlers[type] = { entity, power, source, event -> handler(entity, power, source, type.java.cast(event)) }
    }

    /** Runs the handler for the event's own class; an event this charm doesn't handle is left as it is. */
    fun handle(entity: LivingEntity, power: Double, source: ItemStack, event: Event) {
        handlers[event::class]?.invoke(entity, power, source, event)
    }
}
