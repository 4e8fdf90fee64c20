/*
 * Cleans a grimy herb when it is used. Skill requirements and a per-player cooldown are checked
 * first, then a cancellable CleanHerbEvent is posted; on the server only, the requirements are
 * applied and the grimy stack is swapped for the kit's clean herb.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.data.setCooldown
import com.teltavel.rsmc.event.skill.CleanHerbEvent
import com.teltavel.rsmc.library.kit.HerbItemKit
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

class ItemHerbGrimy(
    properties: Item.Properties,
    val requirements: SkillRequirements,
    private val herb: HerbItemKit
) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        // If the requirements fail, this returns before the cooldown is read or set.
        if (!requirements.checkAndNotify(player)) return stack.fail

        val key = "lastHerbClean"
        val now = player.field_70170_p.func_82737_E()
        // A cooldown that has not yet expired yields null, so no event is posted. The event starts
        // from a stack of this item, not from the stack in the player's hand.
        val event = if (player.getCooldown(key) > now) null else player.rsmc.skills.getSkill(Skills.HERBLORE)
            .let { CleanHerbEvent(player,this.stack, herb.clean.stack, it.getCooldown(40)) }
            .let {
                if (MinecraftForge.EVENT_BUS.post(it)) null
                else {
                    // The cooldown is read from the event after it is posted, so it is the value
                    // left once listeners have run.
                    player.setCooldown(key, now + it.cooldown)
                    it
                }
            }

        return event?.let {
            // Both client and server return success, but only the server changes the inventory.
            if (!world.field_72995_K) {
                requirements.applyAll(player, it.grimyHerb.func_190916_E())
                PlayerInventoryManager(player).apply {
                    addItem(it.cleanHerb)
                    consumeItem(it.grimyHerb)
                }
            }
            stack.success
        } ?: stack.fail
    }
}
