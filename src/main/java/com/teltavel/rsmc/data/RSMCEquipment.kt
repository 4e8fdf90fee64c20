package com.teltavel.rsmc.data

import net.minecraft.entity.LivingEntity
import net.minecraft.inventory.Inventory
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT

/**
 * What an entity wears in the mod's own slots, one inventory slot each, in EquipmentSlot order.
 */
class RSMCEquipment {
    /**
     * The mod-kept slots in EquipmentSlot order, each taking its index in the inventory: CAPE 0
     * through HAND 3.
     */
    private val slots = EquipmentSlot.values().filter { it.vanilla == null }

    val inventory = Inventory(slots.size)

    /** The stack in any slot: a vanilla one is read from the entity. */
    fun get(entity: LivingEntity, slot: EquipmentSlot): ItemStack =
        slot.vanilla?.let { entity.func_184582_a(it) } ?: inventory.getStackInSlot(slots.indexOf(slot))

    fun set(entity: LivingEntity, slot: EquipmentSlot, stack: ItemStack) {
        val vanilla = slot.vanilla
        // Vanilla slots go to the entity, so indexOf here only ever looks up a slot in the list.
        if (vanilla != null) entity.func_184201_a(vanilla, stack) else inventory.setInventorySlotContents(slots.indexOf(slot), stack)
    }

    fun writeToNBT(tag: CompoundNBT) {
        // Keyed by slot name, so reordering the enum still finds saved items.
        slots.forEachIndexed { i, slot -> tag.func_218657_a(slot.name, inventory.getStackInSlot(i).serializeNBT()) }
    }

    fun readFromNBT(tag: CompoundNBT) {
        slots.forEachIndexed { i, slot -> inventory.setInventorySlotContents(i, ItemStack.func_199557_a(tag.func_74775_l(slot.name))) }
    }
}
