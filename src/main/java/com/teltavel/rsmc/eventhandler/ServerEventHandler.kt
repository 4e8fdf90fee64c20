/*
 * On server start, registers commands with the dispatcher, loads plugins for the server, loads
 * stored RSMC data and then sets up BlueMap integration, in that call order.
 */
package com.teltavel.rsmc.eventhandler

import com.teltavel.rsmc.command.RSMCCommands
import com.teltavel.rsmc.data.loadRSMCData
import com.teltavel.rsmc.integration.BlueMapIntegration
import com.teltavel.rsmc.plugins.RSMCPluginManager

import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.event.server.FMLServerStartingEvent

object ServerEventHandler {

    @SubscribeEvent
    fun serverStarting(event: FMLServerStartingEvent) {
        RSMCCommands.register(event.commandDispatcher)
        RSMCPluginManager.load(event.server)
        loadRSMCData()
        BlueMapIntegration.integrate(event.server)
    }
}
