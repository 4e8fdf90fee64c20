/*
 * Gives Forge one entity's StatusEffectManager when asked for the STATUS_EFFECTS capability,
 * whatever the side. Every other capability gets an empty optional.
 */
package com.teltavel.rsmc.capability

import com.teltavel.rsmc.statuseffects.StatusEffectManager
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilityProvider
import net.minecraftforge.common.util.LazyOptional

/**
 * Hands out an entity's status effects.
 */
class StatusEffectsProvider(private val manager: StatusEffectManager) : ICapabilityProvider {
    /**
     * Each call wraps the same manager, so every caller sees and changes one shared set of
     * effects.
     */
    override fun <T> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> =
        if (cap === Capabilities.STATUS_EFFECTS) LazyOptional.of { manager }.cast() else LazyOptional.empty()
}
