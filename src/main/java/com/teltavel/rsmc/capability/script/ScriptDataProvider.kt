/*
 * Gives Forge an entity's ScriptData for the SCRIPT_DATA capability, and an empty optional for any
 * other.
 */
package com.teltavel.rsmc.capability.script

import com.teltavel.rsmc.capability.Capabilities
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilityProvider
import net.minecraftforge.common.util.LazyOptional

/**
 * Hands out an entity's running scripts, made when first asked for.
 */
class ScriptDataProvider : ICapabilityProvider {
    /**
     * The supplier runs only on first resolve and its result is kept, so later requests share one
     * ScriptData.
     */
    private val data = LazyOptional.of { ScriptData() }

    override fun <T> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> =
        if (cap === Capabilities.SCRIPT_DATA) data.cast() else LazyOptional.empty()
}
