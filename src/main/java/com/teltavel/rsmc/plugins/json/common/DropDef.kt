/*
 * Turns one drop table entry into a DropTableDropProvider by picking the first configured source
 * among table, script, nested items and a single item. getDrop wraps that provider with the
 * entry's weight, while nested entries go through getUnweightedDrop, so their own weights are
 * ignored.
 */
package com.teltavel.rsmc.plugins.json.common

import com.teltavel.rsmc.droptable.DropTableDropProvider
import com.teltavel.rsmc.droptable.ItemDropProvider
import com.teltavel.rsmc.droptable.ItemsDropProvider
import com.teltavel.rsmc.droptable.NothingDropProvider
import com.teltavel.rsmc.droptable.ScriptDropProvider
import com.teltavel.rsmc.droptable.TableDropProvider
import com.teltavel.rsmc.script.transform.ObjectTransformers
import com.teltavel.rsmc.util.WeightedObject
import kotlin.math.max
import kotlin.math.min

class DropDef(
    val weight: Float,
    val table: String?,
    val script: ScriptDef?,
    val items: Array<DropDef>?,
    val item: ItemStackDef?,
    val min: Int?,
    val max: Int?
) {
    fun getDrop(): WeightedObject<DropTableDropProvider>? = getUnweightedDrop()?.let { WeightedObject(weight, it) }
    fun getUnweightedDrop(): DropTableDropProvider? {
        // No drop source configured: drops nothing
        if(table == null && script == null && items == null && item == null) {
            return NothingDropProvider
        }
        // Sources are tried in the order table, script, items, item. A later source is used only
        // when every earlier one is unset or yields null, and a null result here makes getDrop
        // return null too.
        var provider: DropTableDropProvider? = getTableDrop() ?: getScriptDrop()
        if(provider == null) provider = getItemsDrop()
        if(provider == null) provider = getItemDrop()
        return provider
    }
    private fun getTableDrop() = table?.let(::TableDropProvider)
    private fun getScriptDrop() = script?.getScript(ObjectTransformers.dropProviders)?.let(::ScriptDropProvider)
    /**
     * Children that yield null are dropped, and an empty items array still gives an
     * ItemsDropProvider over an empty list.
     */
    private fun getItemsDrop() = items?.mapNotNull { it.getUnweightedDrop() }?.let(::ItemsDropProvider)
    private fun getItemDrop(): DropTableDropProvider? {
        // An empty stack counts as no item, so this source yields null.
        val stack = item?.getItemStack()?.takeIf { !it.func_190926_b() } ?: return null
        val min = min ?: stack.func_190916_E()
        val max = max ?: min
        // Reversed bounds are swapped, so min 5 with max 2 gives the range 2..5. With neither
        // bound set, the range is the single value from func_190916_E.
        val trueMin = min(min, max)
        val trueMax = max(min, max)
        return ItemDropProvider(stack, trueMin..trueMax)
    }
}
