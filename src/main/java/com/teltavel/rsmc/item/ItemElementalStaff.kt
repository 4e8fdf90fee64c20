package com.teltavel.rsmc.item

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.kit.RuneItemKit
import com.teltavel.rsmc.library.kit.WoodItemKit
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack

/**
 * A staff with a charged orb set in it; its tag names the orb's rune kit under "Orb". Casting with
 * it needs none of that kit's runes.
 */
class ItemElementalStaff(properties: Properties) : ItemStaff(properties) {

    /**
     * Builds the wood staff first and then adds the orb, so the tag names both wood and orb.
     */
    fun getItem(kit: WoodItemKit<*>, orb: RuneItemKit) = getItem(kit).also { it.func_196082_o().putString("Orb", orb.materialName) }

    fun getOrb(stack: ItemStack): RuneItemKit? =
        stack.func_77978_p()?.getString("Orb")?.let { orb -> ItemLibrary.runeKits.firstOrNull { it.materialName == orb } }

    override fun reduceRunes(stack: ItemStack, player: PlayerEntity, runes: MutableList<ItemStack>) {
        // No Orb tag, or one naming no known rune kit, saves no runes.
        val rune = getOrb(stack)?.rune ?: return
        // Drops every stack of that rune, whatever its count.
        runes.removeAll { it.func_77973_b() === rune }
    }
}
