package com.teltavel.rsmc.statuseffects

/**
 * The effects on one entity, one per slot, and the texture each slot shows (0 for none).
 */
class StatusEffectManager {
    val effectSlots = arrayOfNulls<ActiveStatusEffect>(SLOTS)
    val textures = IntArray(SLOTS)

    /** Puts the effect in the first free slot, or renews it where it already is; false when all are taken. */
    fun apply(effect: StatusEffect): Boolean {
        val slot = effectSlots.indexOfFirst { it?.effect === effect }.takeIf { it >= 0 } ?: effectSlots.indexOfFirst { it == null }
        if (slot < 0) return false
        effectSlots[slot] = ActiveStatusEffect(effect, effect.duration)
        return true
    }

    /** One tick off every effect; an effect that runs out leaves its slot. */
    fun tick() {
        for (i in effectSlots.indices) {
            val active = effectSlots[i] ?: continue
            if (--active.remaining <= 0) effectSlots[i] = null
        }
    }

    companion object {
        const val SLOTS = 8
    }
}
