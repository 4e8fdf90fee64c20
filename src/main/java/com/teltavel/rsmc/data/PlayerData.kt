package com.teltavel.rsmc.data

import com.teltavel.rsmc.capability.Capabilities
import net.minecraft.entity.Entity
import net.minecraft.entity.player.PlayerEntity
import java.util.UUID

/**
 * Every player's data by UUID, kept for the whole server rather than on the player entity, so it
 * outlives respawns and logouts.
 */
internal val playerData = HashMap<UUID, RSMCData>()

/**
 * A player's data comes from the server's map, made on first use; any other entity's is the
 * capability that was attached to it.
 */
fun Entity.getRsmc(): RSMCData =
    if (this is PlayerEntity) playerData.getOrPut(func_110124_au()) { RSMCData() }
    else getCapability(Capabilities.RSMC).orElse(null) ?: error("No RSMC data is attached to $this")

val Entity.rsmc: RSMCData
    @JvmName("rsmcData") get() = getRsmc()
