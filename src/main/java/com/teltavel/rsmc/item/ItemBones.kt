package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.Hand
import net.minecraft.world.World

/** Bones, buried one at a time for the experience their requirements reward. */
open class ItemBones(properties: Properties, val requirements: SkillRequirements) : Item(properties) {

    override fun func_77659_a(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        val stack = player.func_184586_b(hand)
        // Checked on both sides, so a player lacking the requirements fails on the client too.
        if (!requirements.checkAndNotify(player)) return stack.fail
        // Experience and the stack change only on the server; the client still reports success.
        if (!world.field_72995_K) {
            requirements.applyAll(player)
            // One bone per use, taken after its experience is given.
            stack.func_190918_g(1)
        }
        return stack.success
    }
}
