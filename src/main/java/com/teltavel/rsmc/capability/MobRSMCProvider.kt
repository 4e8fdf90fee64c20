/*
 * Gives Forge a mob's single RSMCData object when asked for the RSMC capability, for any side. Any
 * other capability gets an empty answer.
 */
package com.teltavel.rsmc.capability

import com.teltavel.rsmc.data.RSMCData
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilityProvider
import net.minecraftforge.common.util.LazyOptional

/**
 * Hands out a mob's RSMC data.
 */
class MobRSMCProvider(private val data: RSMCData) : ICapabilityProvider {
    /**
     * The cap check compares identity, so cast() only retypes an optional that already holds
     * RSMCData.
     */
    override fun <T> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> =
        if (cap === Capabilities.RSMC) LazyOptional.of { data }.cast() else LazyOptional.empty()
}
