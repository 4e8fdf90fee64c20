package com.teltavel.rsmc.skill.combat

import com.teltavel.rsmc.data.getRsmc
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.world.World

/**
 * Who may fight whom.
 */
object CombatHelper {
    /** A player may only hurt another player when both have PVP on; any other fight is allowed. */
    fun checkPVP(attacker: LivingEntity, hurt: LivingEntity, world: World): Boolean =
        attacker !is PlayerEntity || hurt !is PlayerEntity || attacker === hurt || (attacker.getRsmc().pvp && hurt.getRsmc().pvp)
}
