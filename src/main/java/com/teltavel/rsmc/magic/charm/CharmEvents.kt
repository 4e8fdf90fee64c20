package com.teltavel.rsmc.magic.charm

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.event.RSMCEntityEvent
import com.teltavel.rsmc.item.ItemJewelry
import net.minecraftforge.eventbus.api.SubscribeEvent

/**
 * Lets worn charms act on the mod's events: every charmed jewelry stack in the entity's equipment
 * slots, vanilla and the mod's own, in slot order, runs its charm's handler for the event with the
 * charm's power. The mod registers this object on MinecraftForge.EVENT_BUS.
 */
object CharmEvents {
    @SubscribeEvent
    fun onEntityEvent(event: RSMCEntityEvent) {
        val entity = event.entityLiving
        // A stack for which getCharm gives null is skipped. Two stacks with the same charm each
        // run its handler, each with its own power.
        EquipmentSlot.values().map { entity.rsmc.equipment.get(entity, it) }.forEach { stack ->
            ItemJewelry.getCharm(stack)?.let { (charm, power) -> charm.handle(entity, power, stack, event) }
        }
    }
}
