/*
 * On login, broadcasts the joining player's data to every client and sends that player item
 * values, the plugin update packet and all player data; on logout from a player-owned-house
 * dimension, it calls POHTeleports in a way that depends on whether the leaving player owns that
 * house.
 */
package com.teltavel.rsmc.eventhandler

import com.teltavel.rsmc.data.getAllPlayerData
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.item.data.value.ItemValues
import com.teltavel.rsmc.library.dimension.DimensionLibrary
import com.teltavel.rsmc.packets.CVMessage
import com.teltavel.rsmc.packets.RSMCAllPlayerDataMessage
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.RSMCPlayerDataMessage
import com.teltavel.rsmc.plugins.RSMCPluginLoader
import com.teltavel.rsmc.world.poh.POHTeleports

import net.minecraft.entity.player.PlayerEntity
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.network.PacketDistributor

object PlayerLoginHandler {

    @SubscribeEvent
    fun onPlayerLogin(event: PlayerEvent.PlayerLoggedInEvent) {
        val player = event.player
        // Nothing runs when field_72995_K of player.field_70170_p is true.
        if (player.field_70170_p.field_72995_K) return

        val rsmc = player.rsmc
        RSMCPacketHandler.send(PacketDistributor.ALL.noArg(), RSMCPlayerDataMessage(player.func_145782_y(), rsmc))

        sendMessage(player, CVMessage(ItemValues.itemValues))
        sendMessage(player, RSMCPluginLoader.getUpdatePacket())

        // A null result becomes an empty map, so the message is still sent.
        val playerData = getAllPlayerData(false) ?: HashMap()
        sendMessage(player, RSMCAllPlayerDataMessage(playerData))
    }

    private fun <P> sendMessage(player: PlayerEntity, message: P) {
        RSMCPacketHandler.send(PacketDistributor.PLAYER.with(ServerPlayerSupplier(player)), message)
    }

    @SubscribeEvent
    fun onPlayerLogout(event: PlayerEvent.PlayerLoggedOutEvent) {
        val player = event.player
        if (player.field_70170_p.field_72995_K) return

        val dimension = player.field_71093_bK

        if (dimension.modType != DimensionLibrary.dimension_player_owned_house) return

        if (dimension.registryName != null) {
            // The owner's id is the registry path with "poh/" removed, e.g. "poh/1234-abcd" gives
            // "1234-abcd", which is compared to the player's func_110124_au() string.
            val ownerUUID = dimension.registryName!!.func_110623_a().replace("poh/", "")
            if (ownerUUID == player.func_110124_au().toString()) {
                POHTeleports.kickPlayers(player, false)
            } else {
                POHTeleports.teleportToOverworld(player)
            }
        } else {
            // A house dimension without a registry name calls kickPlayers with true instead of
            // false.
            POHTeleports.kickPlayers(player, true)
        }
    }
}
