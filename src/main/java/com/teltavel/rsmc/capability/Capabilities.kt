package com.teltavel.rsmc.capability

import com.teltavel.rsmc.capability.script.ScriptData
import com.teltavel.rsmc.data.RSMCData
import com.teltavel.rsmc.statuseffects.StatusEffectManager
import net.minecraftforge.common.capabilities.Capability

/**
 * The kinds of data the mod attaches to entities. SCRIPT_DATA is nullable as an injected
 * capability is until Forge fills it.
 */
object Capabilities {
    /**
     * Providers compare these by identity, so each must be the one instance handed out.
     */
    val RSMC = Capability<RSMCData>("rsmc")
    val STATUS_EFFECTS = Capability<StatusEffectManager>("status_effects")
    val SCRIPT_DATA: Capability<ScriptData>? = Capability("script_data")
}
