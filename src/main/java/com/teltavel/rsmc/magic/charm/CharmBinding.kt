/*
 * Registers a rune-crafting handler on a charm which, unless the event is canceled, multiplies the
 * crafted essence by 1 + power, divides the cooldown by it, and spends jewelry charges from the
 * source item.
 */
package com.teltavel.rsmc.magic.charm

import com.teltavel.rsmc.event.skill.RuneCraftEvent
import com.teltavel.rsmc.item.ItemJewelry
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack

object CharmBinding : CharmEventRegister {

    override fun registerBehaviors(charm: Charm) {
        charm[RuneCraftEvent::class] = this::onRuneCraft
    }

    private fun onRuneCraft(
        entity: LivingEntity,
        power: Double,
        source: ItemStack,
        event: RuneCraftEvent
    ) {
        if (event.isCanceled) {
            return
        }

        //Adjust event
        event.essenceCrafted = (event.essenceCrafted * (1 + power)).toInt()
        // Example: power 0.5, essence 10 and cooldown 20 give 15 essence and cooldown 13, because
        // toInt and toLong truncate.
        event.cooldown = (event.cooldown / (1 + power)).toLong()

        //Use charges (10 charges with a talisman, otherwise 5)
        ItemJewelry.useCharges(source, if (event.usedTalisman) 10 else 5, entity)
    }
}
