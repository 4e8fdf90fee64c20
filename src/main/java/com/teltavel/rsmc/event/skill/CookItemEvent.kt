package com.teltavel.rsmc.event.skill

import com.teltavel.rsmc.event.EventWithCooldown
import com.teltavel.rsmc.event.RSMCEntityEvent
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

/**
 * Cancelable: cooking a raw item; noBurn is the level from which it no longer burns.
 */
class CookItemEvent(
    entity: LivingEntity,
    val raw: ItemStack,
    var noBurn: Int,
    override var cooldown: Long
) : RSMCEntityEvent(entity), EventWithCooldown {
    /**
     * noBurn and cooldown are vars so listeners can change them; the raw stack is fixed.
     */
    override fun isCancelable(): Boolean = true
}
