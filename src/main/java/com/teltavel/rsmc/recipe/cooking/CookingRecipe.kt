package com.teltavel.rsmc.recipe.cooking

import com.teltavel.rsmc.block.CookingUtility
import com.teltavel.rsmc.data.getCooldown
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.data.setCooldown
import com.teltavel.rsmc.event.skill.CookItemEvent
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import java.util.Random
import net.minecraft.block.BlockState
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraftforge.common.MinecraftForge

/**
 * Cooking one raw item into cooked on a fire or range. requirements hold the Cooking level it
 * needs and the experience a success pays; from the level noBurn on it never burns. A burnt item
 * leaves burnt, or nothing when there is none.
 */
class CookingRecipe(
    private val raw: Item,
    private val cooked: Item,
    val requirements: SkillRequirements,
    private val noBurn: Int,
    private val burnt: Item? = null
) {
    /**
     * Cooks one raw item from the player's inventory on the block of state; true when it was
     * cooked (or burnt), false when the level is missing, the cooldown runs or a listener
     * cancelled the CookItemEvent.
     */
    fun useRecipe(player: PlayerEntity, state: BlockState, random: Random): Boolean {
        // Checked before the cooldown, so a missing level never starts one.
        if (!requirements.checkAndNotify(player))
            return false

        // Nothing happens while the cooldown runs; otherwise post the event and start its cooldown unless cancelled
        val now = player.field_70170_p.func_82737_E()
        if (player.getCooldown("lastCook") > now)
            return false
        // Listeners may change the event, so the lines below read its noBurn, cooldown and raw,
        // not the recipe's own.
        val event = CookItemEvent(player, ItemStack(raw), noBurn, player.rsmc.skills.getSkill(Skills.COOKING).getCooldown(40))
        // Forge's post returns true when a listener cancelled the event, and then no cooldown is
        // set.
        if (MinecraftForge.EVENT_BUS.post(event))
            return false
        // Set before the field_72995_K return, so both sides start the cooldown.
        player.setCooldown("lastCook", now + event.cooldown)

        // When field_72995_K holds, this returns true here; the roll and the inventory changes
        // happen only past this point.
        if (player.field_70170_p.field_72995_K)
            return true

        val inv = PlayerInventoryManager(player)
        // Uses the effective level, not the base level.
        val base = successRate(player.rsmc.skills.getSkill(Skills.COOKING).effectiveLevel, event.noBurn)
        // A CookingUtility block may change the rate; any other block keeps the base.
        val rate = (state.func_177230_c() as? CookingUtility)?.getModifiedSuccessRate(base) ?: base
        // nextDouble is below 1, so a rate of 1.0 always cooks.
        if (random.nextDouble() < rate) {
            inv.addItem(ItemStack(cooked))
            // Experience is paid only for a success, not for burning.
            requirements.applyAll(player)
        } else if (burnt != null) {
            inv.addItem(ItemStack(burnt))
        }
        // The raw item is consumed whether it cooked or burnt, and it is the event's raw, which a
        // listener may have swapped.
        inv.consumeItem(event.raw)
        return true
    }

    /**
     * Half the items cook at the required level, and the share rises in a line to all of them at
     * noBurn, as the rune altar's partial chance rises in a line over its levels: a level-1 recipe
     * with noBurn 31 cooks 75% at level 16.
     */
    private fun successRate(level: Int, noBurn: Int): Double {
        val required = requirements.level
        // Returning here also keeps noBurn - required out of the division when the two are equal.
        if (level >= noBurn) return 1.0
        // 0.5 * comes first, so the division is done in doubles. With required 1 and noBurn 31,
        // level 25 gives 0.5 + 0.5 * 24 / 30 = 0.9.
        return 0.5 + 0.5 * (level - required) / (noBurn - required)
    }
}
