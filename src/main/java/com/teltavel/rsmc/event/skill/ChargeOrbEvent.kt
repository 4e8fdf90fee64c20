package com.teltavel.rsmc.event.skill

import com.teltavel.rsmc.event.EventWithCooldown
import com.teltavel.rsmc.event.RSMCEntityEvent
import net.minecraft.entity.LivingEntity

/**
 * Cancelable: charging orbs at an altar, how many are charged and how many of the altar's runes
 * and cosmic runes that costs.
 */
class ChargeOrbEvent(
    entity: LivingEntity,
    var chargedOrb: Int,
    var otherRunes: Int,
    var cosmicRunes: Int,
    override var cooldown: Long
) : RSMCEntityEvent(entity), EventWithCooldown {
    /**
     * The counts and cooldown are vars, so listeners can change them as well as cancel.
     */
    override fun isCancelable(): Boolean = true
}
