package com.teltavel.rsmc.statuseffects

import net.minecraft.nbt.CompoundNBT

/**
 * The effects on one entity, one per slot, and the texture each slot shows (0 for none).
 */
class StatusEffectManager {
    val effectSlots = arrayOfNulls<ActiveStatusEffect>(SLOTS)
    val textures = IntArray(SLOTS)

    /** Puts the effect in the first free slot, or renews it where it already is; false when all are taken. */
    fun apply(effect: StatusEffect): Boolean {
        // A slot already holding this effect comes before a free one, so an effect never takes two
        // slots.
        val slot = effectSlots.indexOfFirst { it?.effect === effect }.takeIf { it >= 0 } ?: effectSlots.indexOfFirst { it == null }
        if (slot < 0) return false
        // Renewing always restarts the full duration, whatever was left.
        effectSlots[slot] = ActiveStatusEffect(effect, effect.duration)
        return true
    }

    /** One tick off every effect; an effect that runs out leaves its slot. */
    fun tick() {
        for (i in effectSlots.indices) {
            val active = effectSlots[i] ?: continue
            // Counts down before the check: an effect of duration 1, or of 0 or less, is gone
            // after one tick.
            if (--active.remaining <= 0) effectSlots[i] = null
        }
    }

    /**
     * Takes the effects a tag holds: under each slot's number, the effect's name ("effect") and its
     * ticks left ("remaining"); a slot without a known effect is empty.
     */
    fun readFromNBT(tag: CompoundNBT) = effectSlots.indices.forEach { slot ->
        val active = tag.func_74775_l("$slot")
        // A missing or unknown name empties the slot, dropping any effect it held.
        effectSlots[slot] = StatusEffects.getItem(active.getString("effect"))?.let { ActiveStatusEffect(it, active.func_74762_e("remaining").toLong()) }
    }

    companion object {
        const val SLOTS = 8
    }
}
