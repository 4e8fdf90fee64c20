/*
 * Builds a context's drop list: script-generated entries are put ahead of the fixed drops, a
 * GroomDropsEvent lets listeners edit the entries when an attacker exists, and the configured
 * behavior turns the resulting collection into item stacks.
 */
package com.teltavel.rsmc.droptable

import com.teltavel.rsmc.event.GroomDropsEvent
import com.teltavel.rsmc.plugins.PluginObject
import com.teltavel.rsmc.scripts.DropScript
import com.teltavel.rsmc.util.WeightedObject

import net.minecraft.item.ItemStack
import net.minecraftforge.common.MinecraftForge

class DropTable(private val drops: PreWeighedCollection<DropTableDropProvider>, private val behavior: DropTableBehavior, private val scripts: List<DropScript>): PluginObject {
    fun getDrops(context: DropTableContext): Collection<ItemStack> {
        val collection = getCollection(context)
        // An empty collection returns an empty set without calling the behavior.
        if (collection.isEmpty()) {
            return setOf()
        }
        return behavior.getDrops(context, collection)
    }

    private fun getCollection(context: DropTableContext): PreWeighedCollection<DropTableDropProvider> {
        val drops = getDynamicList(context)
        return if (context.attacker != null) {
            val set = drops.items.toMutableSet()

            // Listeners receive the mutable set and may add or remove entries in place.
            MinecraftForge.EVENT_BUS.post(GroomDropsEvent(context.attacker, context.target, set))

            // A rebuilt collection is only needed if listeners changed the entries; the same
            // entries reuse the existing pre-weighed collection.
            if (set == drops.items.toSet()) {
                drops
            } else {
                PreWeighedCollection(set)
            }
        } else {
            drops
        }
    }

    private fun getDynamicList(context: DropTableContext): PreWeighedCollection<DropTableDropProvider> {
        return if (scripts.isEmpty()) {
            drops
        } else {
            val items = ArrayList<WeightedObject<DropTableDropProvider>>()

            scripts.forEach {
                it.generateDrops(context, items)
            }

            // If no script adds entries, the fixed collection is returned as is.
            if (items.isEmpty()) {
                drops
            } else {
                // Script entries stay first, with every fixed drop appended after them.
                items.addAll(drops.items)

                PreWeighedCollection(items)
            }
        }
    }
}
