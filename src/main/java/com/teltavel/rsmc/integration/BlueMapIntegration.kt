package com.teltavel.rsmc.integration

import com.teltavel.rsmc.LOGGER
import net.minecraft.server.MinecraftServer
import net.minecraftforge.fml.ModList

/**
 * The web map mod's markers: only when that mod is loaded, whose API this build doesn't carry.
 */
object BlueMapIntegration {
    fun integrate(server: MinecraftServer) {
        // Without the bluemap mod loaded this returns at once, without logging.
        if (!ModList.get().isLoaded("bluemap")) return
        LOGGER.warn("BlueMap is loaded, but this build has no BlueMap API to add markers with")
    }
}
