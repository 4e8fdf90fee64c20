package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.equipment.UndecoratedEquipmentRenderer

/** Armour that comes as it is, from drops (the ghostly and Barrows sets), drawn in its own texture. */
class ItemUndecoratableArmor(properties: Properties, slot: EquipmentSlot, renderer: UndecoratedEquipmentRenderer) :
    ItemEquippable(properties, slot, renderer)
