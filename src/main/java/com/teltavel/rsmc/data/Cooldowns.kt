package com.teltavel.rsmc.data

import net.minecraft.entity.Entity

/**
 * Cooldowns by name, as the world time each one ends at; 0 for one never set.
 */
fun Entity.getCooldown(name: String): Long = rsmc.cooldowns[name] ?: 0L

fun Entity.setCooldown(name: String, until: Long) {
    rsmc.cooldowns[name] = until
}

/**
 * True while the named cooldown runs; otherwise it starts, lasting ticks, and false is returned.
 */
fun Entity.useCooldown(name: String, ticks: Long): Boolean {
    val now = field_70170_p.func_82737_E()
    // A cooldown ending exactly now counts as over, so the action may run again.
    if (getCooldown(name) > now) return true
    // The end is stored in world time, so it keeps running while the entity is away.
    setCooldown(name, now + ticks)
    return false
}
