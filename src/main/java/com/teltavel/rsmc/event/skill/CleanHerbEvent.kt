package com.teltavel.rsmc.event.skill

import com.teltavel.rsmc.event.EventWithCooldown
import com.teltavel.rsmc.event.RSMCEntityEvent
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

/**
 * Cancelable: cleaning grimy herbs; the two stacks' counts are how many are used and made.
 */
class CleanHerbEvent(
    entity: LivingEntity,
    val grimyHerb: ItemStack,
    val cleanHerb: ItemStack,
    override var cooldown: Long
) : RSMCEntityEvent(entity), EventWithCooldown {
    /**
     * The stacks cannot be replaced, but listeners can still change their counts.
     */
    override fun isCancelable(): Boolean = true
}
