package com.teltavel.rsmc.item

import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/** A kit's melee weapon or shield, tinted in its material's colour and mended with material. */
class ItemDecoratableMeleeWeapon(properties: Properties, val material: Item) : ItemMeleeWeapon(properties) {
    /**
     * Compared by identity: only the exact material item mends it, whatever the repair stack's
     * tag.
     */
    override fun func_82789_a(toRepair: ItemStack, repair: ItemStack) = repair.func_77973_b() === material
}
