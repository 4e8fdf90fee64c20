package com.teltavel.rsmc.event.skill

import com.teltavel.rsmc.event.EventWithCooldown
import com.teltavel.rsmc.event.RSMCEntityEvent
import net.minecraft.entity.LivingEntity
import net.minecraft.item.Item

/**
 * Cancelable: crafting a rune from essence, with or without the talisman batch.
 */
class RuneCraftEvent(
    entity: LivingEntity,
    val rune: Item,
    val usedTalisman: Boolean,
    var essenceCrafted: Int,
    override var cooldown: Long
) : RSMCEntityEvent(entity), EventWithCooldown {
    /**
     * rune and usedTalisman are fixed; listeners can change only essenceCrafted and the cooldown.
     */
    override fun isCancelable(): Boolean = true
}
