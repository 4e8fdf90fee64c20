package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.equipment.UndecoratedEquipmentRenderer

/** A cape drawn as its texture is, in one fixed colour, see-through when translucent. */
class ItemUndecoratableCape(properties: Properties, texture: String, val color: Int, translucent: Boolean) :
    ItemEquippable(properties, EquipmentSlot.CAPE, UndecoratedEquipmentRenderer(texture, translucent))
