/*
 * Registers a cooking handler on a charm that cuts the event's noBurn value by 20% per unit of
 * power, divides the cooldown by 1 + power, and spends 5 charges from the source item. With power
 * 1, noBurn 50 becomes 40 and cooldown 20 becomes 10.
 */
package com.teltavel.rsmc.magic.charm

import com.teltavel.rsmc.event.skill.CookItemEvent
import com.teltavel.rsmc.item.ItemJewelry
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

object CharmSearing : CharmEventRegister {

    override fun registerBehaviors(charm: Charm) {
        charm[CookItemEvent::class] = this::onItemCooked
    }

    private fun onItemCooked(
        entity: LivingEntity,
        power: Double,
        source: ItemStack,
        event: CookItemEvent
    ) {
        //Adjust event
        event.noBurn = (event.noBurn * (1 - (0.2 * power))).toInt()//Reduce level by 20% per unit of power
        event.cooldown = (event.cooldown / (1 + power)).toLong()

        //Use charges (5 charges per cook)
        ItemJewelry.useCharges(source, 5, entity)
    }
}
