package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World

/**
 * A gem kit's slayer gem (name is the gem's): using it, with the levels its requirements name,
 * tells the player their slayer task and how many are left to kill.
 */
class ItemSlayerGem(properties: Properties, val requirements: SkillRequirements, val name: String) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        // Checked before anything else, so a player without the levels learns nothing of the task.
        if (!requirements.checkAndNotify(player)) return stack.fail
        val assignment = player.rsmc.slayer.currentAssignment
        // Both the assignment and its task must be present. A missing task reads as no task.
        val task = assignment?.slayerTask
        // Only the client tells it, so the player reads it once.
        if (world.field_72995_K) player.func_145747_a(
            if (assignment == null || task == null) TranslationTextComponent("info.slayer.no_task")
            else TranslationTextComponent("info.slayer.task", assignment.remaining, task.displayName)
        )
        // Success on both sides, though only the client tells the task.
        return stack.success
    }
}
