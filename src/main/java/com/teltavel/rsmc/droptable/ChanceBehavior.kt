/*
 * Rolls a fixed number of times; each roll passes with the given chance, then picks one weighted
 * entry and adds all its items.
 */
package com.teltavel.rsmc.droptable

import com.teltavel.rsmc.util.WeightedObjects

import net.minecraft.item.ItemStack

class ChanceBehavior(private val rolls: Int, private val chance: Double): DropTableBehavior {
    override fun getDrops(context: DropTableContext, collection: PreWeighedCollection<DropTableDropProvider>): Collection<ItemStack> {
        val ret = ArrayList<ItemStack>()
        for (i in 0 until rolls) {
            // nextDouble() lies in [0, 1), so chance 0 never passes and chance 1 always does.
            if (context.random.nextDouble() >= chance) {
                continue
            }
            val item = WeightedObjects.getRandomItem(context.random, collection.items, collection.totalWeight, context.luck) ?: continue
            val drop = item.theObject ?: continue
            ret.addAll(drop.getItems(context))
        }

        return ret
    }
}
