package com.teltavel.rsmc.scripts

import com.teltavel.rsmc.droptable.DropTableContext
import com.teltavel.rsmc.droptable.DropTableDropProvider
import com.teltavel.rsmc.script.provider.InvocableScript
import com.teltavel.rsmc.util.WeightedObject

/**
 * A drop table's script: `addDrops(items)` adds weighted entries to the table when it loads, and
 * `generateDrops(context, items)` adds entries for one roll. Either function may be left out.
 */
class DropScript(private val script: InvocableScript) {
    /**
     * The script adds to items in place; whatever it returns is ignored.
     */
    fun generateDrops(context: DropTableContext, items: MutableList<WeightedObject<DropTableDropProvider>>) {
        script.invoke("generateDrops", context, items)
    }

    companion object {
        fun addScriptDrops(scripts: List<DropScript>, items: MutableList<WeightedObject<DropTableDropProvider>>) {
            // The scripts add to the same list in turn; one without addDrops adds nothing.
            scripts.forEach { it.script.invoke("addDrops", items) }
        }
    }
}
