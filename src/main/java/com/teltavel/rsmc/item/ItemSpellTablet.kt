/*
 * getItem writes the spell name onto a new one-item stack, getSpell reads it back, and the tooltip
 * shows that name translated.
 */
package com.teltavel.rsmc.item

import net.minecraft.client.util.ITooltipFlag
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World

/** A tablet holding one spell, which its tag names under "Spell" and its tooltip shows. */
class ItemSpellTablet(properties: Properties) : Item(properties) {

    fun getItem(spell: String) = ItemStack(this).also { it.func_196082_o().putString("Spell", spell) }

    fun getSpell(stack: ItemStack): String? = stack.func_77978_p()?.takeIf { it.func_74764_b("Spell") }?.getString("Spell")

    override fun func_77624_a(stack: ItemStack, worldIn: World?, tooltip: MutableList<ITextComponent>, flagIn: ITooltipFlag) {
        // A tablet with no spell in its tag adds no tooltip line.
        val spell = getSpell(stack) ?: return
        // The spell name is put into its own translation key, so a spell "bolt" is shown as the
        // text of "spell.bolt".
        tooltip.add(TranslationTextComponent("info.spell_tablet.spell", TranslationTextComponent("spell.$spell")))
    }
}
