/*
 * Turns a resolved weighted drop collection into item stacks for a context.
 */
package com.teltavel.rsmc.droptable

import net.minecraft.item.ItemStack

interface DropTableBehavior {
    fun getDrops(context: DropTableContext, collection: PreWeighedCollection<DropTableDropProvider>): Collection<ItemStack>
}
