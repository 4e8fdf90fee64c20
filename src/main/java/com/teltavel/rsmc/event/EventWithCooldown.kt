package com.teltavel.rsmc.event

/**
 * An event whose action starts a cooldown, in ticks, that listeners may change.
 */
interface EventWithCooldown {
    /**
     * In ticks; each event's constructor sets the starting value.
     */
    var cooldown: Long
}
