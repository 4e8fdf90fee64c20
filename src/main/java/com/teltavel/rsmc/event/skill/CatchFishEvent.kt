/*
 * Cancelable entity event carrying a mutable effectiveness and a mutable cooldown that listeners
 * may rewrite.
 */
package com.teltavel.rsmc.event.skill

import com.teltavel.rsmc.event.EventWithCooldown
import com.teltavel.rsmc.event.RSMCEntityEvent

import net.minecraft.entity.LivingEntity

class CatchFishEvent(entity: LivingEntity, var effectiveness: Float, override var cooldown: Long):
    RSMCEntityEvent(entity), EventWithCooldown {

    override fun isCancelable(): Boolean = true
}
