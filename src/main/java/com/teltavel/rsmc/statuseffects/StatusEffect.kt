package com.teltavel.rsmc.statuseffects

/**
 * An effect that plugins define: the icon texture it shows in a slot, and how many ticks it lasts.
 */
class StatusEffect(val name: String, val texture: Int, val duration: Long)

/** An effect on one entity, with the ticks it has left. */
class ActiveStatusEffect(val effect: StatusEffect, var remaining: Long)
