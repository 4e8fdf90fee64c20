/*
 * Handles using a fishing item on water. A ray trace against fluid sources finds the target block,
 * and the catches defined for that spot are narrowed to those the player may access. A cancellable
 * CatchFishEvent then gates the attempt behind a per-player cooldown. The player's fishing level
 * and stat bonus set the weight passed to the random draw. On the server, the drawn recipe's items
 * go into the inventory before the recipe's completion hook runs.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.data.setCooldown
import com.teltavel.rsmc.event.skill.CatchFishEvent
import com.teltavel.rsmc.recipe.fishing.EmptyFishingRecipe
import com.teltavel.rsmc.recipe.fishing.FishingRecipe
import com.teltavel.rsmc.recipe.fishing.FishingRecipes
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.CombatCalculator
import com.teltavel.rsmc.util.WeightedObject
import com.teltavel.rsmc.util.WeightedObjects
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.math.RayTraceContext.FluidMode
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge
import kotlin.math.max
import kotlin.math.pow

class ItemFishingBase(properties: Properties) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        // Only a hit on a block counts; any other trace result fails without a message.
        val rayTraceResult = func_219968_a(world, player, FluidMode.SOURCE_ONLY) as? BlockRayTraceResult ?: return stack.fail

        val pos = rayTraceResult.func_216350_a()
        val allCatchesInArea = FishingRecipes.findMatchingRecipes(world, pos, stack)
        // This check runs before access filtering, so the two messages tell a spot with no catches
        // apart from one whose catches the player can't yet access.
        if (checkEmpty(allCatchesInArea)) {
            return sendFailureMessage(player, stack, "info.fishing.cant_use_here", world)
        }

        val itemsPlayerCanCatch = allCatchesInArea.filter {
            it.theObject.canPlayerAccess(player)
        }

        if (checkEmpty(itemsPlayerCanCatch)) {
            return sendFailureMessage(player, stack, "info.fishing.cant_catch_here", world)
        }

        // Effectiveness is the level fraction times 1.01 raised to the stat bonus: level 50 with
        // bonus 10 gives 0.5 × 1.01^10 ≈ 0.55.
        val skillE = player.rsmc.skills.get(Skills.FISHING).effectiveLevel / 100f
        val statBonus = CombatCalculator.getStatBonus(player, Skills.FISHING)
        val bonusE = 1.01.pow(statBonus.toDouble()).toFloat()

        val effectiveness = skillE * bonusE

        // Nothing happens while the cooldown runs; otherwise post the event and start its cooldown unless cancelled
        val now = player.field_70170_p.func_82737_E()
        val event = if (player.getCooldown("lastFishCatch") > now) {
            null
        } else {
            val newEvent = CatchFishEvent(player, effectiveness, player.rsmc.skills.getSkill(Skills.FISHING).getCooldown(80))
            if (MinecraftForge.EVENT_BUS.post(newEvent)) {
                null
            } else {
                // The cooldown is read back from the event after posting, so a listener's change
                // takes effect. It is stored on both client and server.
                player.setCooldown("lastFishCatch", now + newEvent.cooldown)
                newEvent
            }
        }

        if (event == null) {
            return stack.fail
        }

        // The client stops here with success and leaves the draw and the inventory changes to the
        // server.
        if (world.field_72995_K) {
            return stack.success
        }

        // The event's effectiveness, which listeners may have changed, is clamped at zero before
        // it weights the draw.
        val randomItem = WeightedObjects.getRandomItem(player.func_70681_au(), itemsPlayerCanCatch, max(event.effectiveness, 0f))
        val result = randomItem?.theObject
        if (result != null) {
            val inv = PlayerInventoryManager(player)
            for (res in result.getResult(player.func_70681_au())) {
                inv.addItem(res)
            }
            result.onRecipeCompleted(player)
            return stack.success
        }
        // Reached only when the draw returns nothing.
        return sendFailureMessage(player, stack, "info.fishing.failure")
    }

    /**
     * Treats a list as empty when it has no entries or when its first entry is an
     * EmptyFishingRecipe, whatever follows it.
     */
    private fun checkEmpty(list: List<WeightedObject<FishingRecipe>>): Boolean
    {
        return list.isEmpty() || list.first().theObject is EmptyFishingRecipe
    }
}
