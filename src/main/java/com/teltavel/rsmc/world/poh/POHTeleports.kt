package com.teltavel.rsmc.world.poh

import net.minecraft.entity.player.PlayerEntity
import net.minecraft.world.dimension.DimensionType

/**
 * Moving players out of a player-owned house.
 */
object POHTeleports {
    fun teleportToOverworld(player: PlayerEntity) {
        player.changeDimension(DimensionType.field_223227_a_)
    }

    /** Every player in the same house as this one goes to the overworld; this one too when includeSelf. */
    fun kickPlayers(player: PlayerEntity, includeSelf: Boolean) {
        // The house is the dimension the player is in; every player in that dimension counts as
        // being in it.
        val house = player.field_71093_bK
        player.field_70170_p.func_73046_m()?.players.orEmpty()
            .filter { it.field_71093_bK == house && (includeSelf || it !== player) }
            .forEach { teleportToOverworld(it) }
        // This player goes last, after the others have been found from its dimension.
        if (includeSelf) teleportToOverworld(player)
    }
}
