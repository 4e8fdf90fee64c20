package com.teltavel.rsmc.statuseffects

import com.teltavel.rsmc.capability.Capabilities
import com.teltavel.rsmc.plugins.PluginDataManager
import net.minecraft.entity.LivingEntity

/**
 * The status effects that plugins define, by name.
 */
object StatusEffects : PluginDataManager<String, StatusEffect>() {
    fun tick(entity: LivingEntity) = entity.statusEffects.tick()
}

/** The entity's effects, from the capability attached to every living entity. */
val LivingEntity.statusEffects: StatusEffectManager
    get() = getCapability(Capabilities.STATUS_EFFECTS).orElse(null) ?: error("No status effects are attached to $this")

/**
 * slot must lie in 0 until SLOTS, or the array access throws.
 */
fun LivingEntity.setEffectTexture(slot: Int, texture: Int) {
    statusEffects.textures[slot] = texture
}

/** Shows each effect's texture in its slot. */
fun LivingEntity.applyStatusEffects() {
    // Only slots holding an effect are written; an empty slot keeps the texture it already had.
    statusEffects.effectSlots.forEachIndexed { slot, active -> if (active != null) setEffectTexture(slot, active.effect.texture) }
}
