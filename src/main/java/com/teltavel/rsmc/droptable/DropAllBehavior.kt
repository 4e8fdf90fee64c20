/*
 * Returns every entry's items in collection order, ignoring weights, luck and randomness.
 */
package com.teltavel.rsmc.droptable

import net.minecraft.item.ItemStack

object DropAllBehavior: DropTableBehavior {
    override fun getDrops(context: DropTableContext, collection: PreWeighedCollection<DropTableDropProvider>): Collection<ItemStack> {
        return collection.items.flatMap { it.theObject.getItems(context) }
    }
}
