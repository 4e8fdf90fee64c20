package com.teltavel.rsmc.plugins.json.common

import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries

/**
 * A stack named in a definition: a registered item ("minecraft:stick", "rsmc:item_...") and a
 * count, one by default.
 */
open class ItemStackDef(val item: String, val count: Int?) {
    /** Empty when no item is registered under the name. */
    fun getItemStack(): ItemStack =
        ForgeRegistries.ITEMS.getValue(ResourceLocation(item))?.let { ItemStack(it, count ?: 1) } ?: ItemStack.EMPTY
}
