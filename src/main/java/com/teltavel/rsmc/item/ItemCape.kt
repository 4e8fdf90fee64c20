package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.equipment.DecoratedEquipmentRenderer
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/** A kit's cape, tinted in its material's colour like the kit's armour, and mended with material. */
class ItemCape(properties: Properties, val material: Item, texture: String) :
    ItemEquippable(properties, EquipmentSlot.CAPE, DecoratedEquipmentRenderer(texture)) {
    /**
     * Compared by identity, as for armour, so any stack of the material item mends the cape.
     */
    override fun func_82789_a(toRepair: ItemStack, repair: ItemStack) = repair.func_77973_b() === material
}
