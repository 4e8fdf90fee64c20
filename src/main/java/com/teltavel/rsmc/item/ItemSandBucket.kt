package com.teltavel.rsmc.item

import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.Items

/** Sand for glassmaking, carried in a bucket that is left over once the sand is used. */
class ItemSandBucket(properties: Properties) : Item(properties) {
    /**
     * Always true, so every use of the sand leaves a fresh empty bucket, whatever the stack.
     */
    override fun hasContainerItem(stack: ItemStack) = true

    override fun getContainerItem(stack: ItemStack) = ItemStack(Items.field_151133_ar)
}
