package com.teltavel.rsmc.capability

import com.teltavel.rsmc.data.RSMCData
import net.minecraftforge.common.capabilities.Capability

/**
 * The kinds of data the mod attaches to entities.
 */
object Capabilities {
    val RSMC = Capability<RSMCData>("rsmc")
}
