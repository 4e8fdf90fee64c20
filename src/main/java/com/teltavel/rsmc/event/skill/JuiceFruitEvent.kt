package com.teltavel.rsmc.event.skill

import com.teltavel.rsmc.event.EventWithCooldown
import com.teltavel.rsmc.event.RSMCEntityEvent
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

/**
 * Cancelable: juicing fruit with water; the three stacks' counts are how many are used and made.
 */
class JuiceFruitEvent(
    entity: LivingEntity,
    val fruit: ItemStack,
    val result: ItemStack,
    val water: ItemStack,
    override var cooldown: Long
) : RSMCEntityEvent(entity), EventWithCooldown {
    /**
     * The three stacks cannot be replaced, but their counts are what listeners can change.
     */
    override fun isCancelable(): Boolean = true
}
