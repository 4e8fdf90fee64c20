/*
 * Registers herb-cleaning and fruit-juicing handlers on a charm so that one action handles several
 * items and finishes sooner. Each handler limits the batch to what the player's inventory holds
 * and to 1 + 3 × power. It applies that count to the event's stacks through func_190920_e, divides
 * the cooldown by 1 + power, and spends 10 charges from the source item.
 */
package com.teltavel.rsmc.magic.charm

import com.teltavel.rsmc.event.skill.CleanHerbEvent
import com.teltavel.rsmc.event.skill.JuiceFruitEvent
import com.teltavel.rsmc.item.ItemJewelry
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import kotlin.math.min

object CharmCleaner : CharmEventRegister {

    override fun registerBehaviors(charm: Charm) {
        charm[CleanHerbEvent::class] = this::onHerbCleaned
        charm[JuiceFruitEvent::class] = this::onFruitJuiced
    }

    private fun onHerbCleaned(
        entity: LivingEntity,
        power: Double,
        source: ItemStack,
        event: CleanHerbEvent
    ) {
        // A non-player entity leaves the event unchanged and spends no charges.
        val player = entity as? PlayerEntity ?: return

        //Adjust event
        val usableGrimyHerbs = PlayerInventoryManager(player).getCount(event.grimyHerb)
        // Example: power 0.5 gives (1 + 1.5).toInt() = 2, so a player holding 5 grimy herbs cleans
        // 2, and a player holding 1 cleans 1.
        val grimyHerbsToUse = min(usableGrimyHerbs, (1 + 3 * power).toInt())
        event.grimyHerb.func_190920_e(grimyHerbsToUse)
        event.cleanHerb.func_190920_e(grimyHerbsToUse)
        event.cooldown = (event.cooldown / (1 + power)).toLong()

        //Use charges (10 charges per craft)
        ItemJewelry.useCharges(source, 10, event.entityLiving)
    }

    private fun onFruitJuiced(
        entity: LivingEntity,
        power: Double,
        source: ItemStack,
        event: JuiceFruitEvent
    ) {
        val player = entity as? PlayerEntity ?: return

        //Adjust event
        val inventory = PlayerInventoryManager(player)
        val usableWaterBottles = inventory.getCount(event.water)
        val usableFruits = inventory.getCount(event.fruit)
        // Each juice needs both a water bottle and a fruit, so the scarcer of the two inputs
        // bounds the batch.
        val itemCount = min(usableWaterBottles, usableFruits)
        val itemsToUse = min(itemCount, (1 + 3 * power).toInt())
        event.fruit.func_190920_e(itemsToUse)
        event.result.func_190920_e(itemsToUse)
        event.water.func_190920_e(itemsToUse)
        event.cooldown = (event.cooldown / (1 + power)).toLong()

        //Use charges (10 charges per craft)
        ItemJewelry.useCharges(source, 10, event.entityLiving)
    }

}
