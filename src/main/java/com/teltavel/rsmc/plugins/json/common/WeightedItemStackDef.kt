package com.teltavel.rsmc.plugins.json.common

import com.teltavel.rsmc.util.WeightedObject
import net.minecraft.item.ItemStack

/**
 * A stack with its weight among the choices of one equipment slot, one by default.
 */
class WeightedItemStackDef(item: String, count: Int?, val weight: Float?) : ItemStackDef(item, count) {
    /** Null when the item is unknown. */
    val weightedItemStack: WeightedObject<ItemStack>?
        get() = getItemStack().takeIf { !it.func_190926_b() }?.let { WeightedObject(weight ?: 1f, it) }
}
