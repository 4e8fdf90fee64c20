package com.teltavel.rsmc.plugins.json.statuseffect

import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.statuseffects.StatusEffect
import com.teltavel.rsmc.statuseffects.StatusEffects

/**
 * A status effect: its icon texture (0 for none) and how many ticks it lasts (10 seconds unless
 * given).
 */
class StatusEffectDef(val name: String, val texture: Int?, val duration: Long?) : PluginDef {
    /**
     * 200 ticks is 10 seconds at 20 ticks a second. Texture defaults to 0.
     */
    override fun addItem() = StatusEffects.addItem(name, StatusEffect(name, texture ?: 0, duration ?: 200L))

    override fun removeItem() = StatusEffects.removeItem(name)
}
