package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.item.ItemSpellTablet
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.plugins.json.spell.Spells
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/**
 * A spell tablet: the tablet as drawn, and layer 1, the spell's sigil, in the colour of the rune
 * the spell costs most of (the first such rune on a tie); as drawn for a tablet with no known spell.
 */
object SpellTabletColorHandler : IItemColor {
    override fun func_186726_a(stack: ItemStack, tintIndex: Int): Int {
        if (tintIndex != 1) return LayerColorHandler.WHITE
        val spell = (stack.func_77973_b() as? ItemSpellTablet)?.getSpell(stack)?.let(Spells::getItem)
        // maxByOrNull keeps the first of equal maxima. With no spell, or a spell without runes,
        // the sigil stays white.
        val rune = spell?.runes?.maxByOrNull { it.value }?.key ?: return LayerColorHandler.WHITE
        // Rune keys are compared with each kit rune's full registry name as a string; a key that
        // no kit matches gives white.
        return ItemLibrary.runeKits.firstOrNull { it.rune.registryName.toString() == rune }?.color ?: LayerColorHandler.WHITE
    }
}
