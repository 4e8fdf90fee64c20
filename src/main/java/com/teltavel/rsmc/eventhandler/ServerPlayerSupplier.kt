package com.teltavel.rsmc.eventhandler

import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import java.util.function.Supplier

/**
 * The player a login message goes to; only a server-side player is ever sent to.
 */
internal class ServerPlayerSupplier(private val player: PlayerEntity) : Supplier<ServerPlayerEntity> {
    /**
     * Throws ClassCastException when given a client-side player; the cast happens on each get.
     */
    override fun get() = player as ServerPlayerEntity
}
