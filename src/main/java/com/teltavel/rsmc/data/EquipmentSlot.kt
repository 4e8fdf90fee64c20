package com.teltavel.rsmc.data

import net.minecraft.inventory.EquipmentSlotType

/**
 * Where equipment is worn. The vanilla slots live on the entity itself; the others (cape, neck,
 * gloves and the hand's jewelry) in the mod's own equipment inventory.
 */
enum class EquipmentSlot(val vanilla: EquipmentSlotType?) {
    HEAD(EquipmentSlotType.HEAD),
    CHEST(EquipmentSlotType.CHEST),
    LEGS(EquipmentSlotType.LEGS),
    FEET(EquipmentSlotType.FEET),
    MAINHAND(EquipmentSlotType.MAINHAND),
    OFFHAND(EquipmentSlotType.OFFHAND),
    /**
     * Null marks a slot the mod keeps; RSMCEquipment indexes those by their order here.
     */
    CAPE(null),
    NECK(null),
    GLOVES(null),
    HAND(null)
}
