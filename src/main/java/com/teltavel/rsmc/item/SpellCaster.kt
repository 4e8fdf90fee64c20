package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack

/** An item magic is cast with, such as a staff. */
interface SpellCaster {
    /** The levels casting with the stack needs, or null when it needs none. */
    fun getRequirements(stack: ItemStack): SkillRequirements?

    /**
     * Takes out of runes the runes the stack saves its holder, which are then neither needed nor
     * used up. A caster that saves none leaves the list as it is.
     */
    fun reduceRunes(stack: ItemStack, player: PlayerEntity, runes: MutableList<ItemStack>) = Unit
}
