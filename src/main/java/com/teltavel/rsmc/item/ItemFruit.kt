/*
 * Handles using a fruit item to juice it. Once the skill requirements pass and the player holds a
 * water vial, a cancellable JuiceFruitEvent gates the attempt behind a per-player cooldown. On the
 * server the event's contents then drive the exchange: its result is added, and its water and
 * fruit are consumed.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.data.setCooldown
import com.teltavel.rsmc.event.skill.JuiceFruitEvent
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge

class ItemFruit(properties: Properties, val requirements: SkillRequirements, private val liquidItem: Item) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        if (!requirements.checkAndNotify(player)) {
            return stack.fail
        }
        val inv = PlayerInventoryManager(player)
        // The same vial stack is handed to the event, which later decides what water is consumed.
        val waterVial = getStack(ItemLibrary.item_liquid_water)
        if (!inv.hasItem(waterVial)) {
            return sendFailureMessage(player, stack, "info.fruit.need_water", world)
        }

        // Nothing happens while the cooldown runs; otherwise post the event and start its cooldown unless cancelled
        val now = player.field_70170_p.func_82737_E()
        val event = if (player.getCooldown("lastFruitJuice") > now) {
            null
        } else {
            // The fruit passed is a copy of the held stack with its count set to 1. That count is
            // what later goes to requirements.applyAll and what is consumed.
            val newEvent = JuiceFruitEvent(
                    player,
                    stack.func_77946_l().also { it.func_190920_e(1) },
                    getStack(liquidItem),
                    waterVial,
                    player.rsmc.skills.getSkill(Skills.HERBLORE).getCooldown(40)
            )
            if (MinecraftForge.EVENT_BUS.post(newEvent)) {
                null
            } else {
                // The cooldown is read back from the event after posting, so a listener's change
                // takes effect. It is set on both client and server.
                player.setCooldown("lastFruitJuice", now + newEvent.cooldown)
                newEvent
            }
        }

        if (event == null) {
            return stack.fail
        }

        // Only the server applies requirements and changes the inventory; the client still reports
        // success.
        if (!world.field_72995_K) {
            requirements.applyAll(player, event.fruit.func_190916_E())
            inv.addItem(event.result)
            inv.consumeItem(event.water)
            inv.consumeItem(event.fruit)
        }
        return stack.success
    }

}
