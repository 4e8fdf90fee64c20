package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.equipment.DecoratedEquipmentRenderer
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/** A kit's armour piece, made of material (a bar, gem or leather), which is also what mends it. */
class ItemArmor(properties: Properties, slot: EquipmentSlot, val material: Item, renderer: DecoratedEquipmentRenderer) :
    ItemEquippable(properties, slot, renderer) {
    /**
     * Compared by item identity, so any stack of the material mends, whatever its tags.
     */
    override fun func_82789_a(toRepair: ItemStack, repair: ItemStack) = repair.func_77973_b() === material
}
