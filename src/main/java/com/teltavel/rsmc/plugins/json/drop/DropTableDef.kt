/*
 * Builds a DropTable from a parsed definition and registers it in DropTables under its name, and
 * removeItem removes that entry by the same name. addItem collects the item drops and resolves the
 * scripts, then passes both to DropScript before the list is wrapped in the table.
 */
package com.teltavel.rsmc.plugins.json.drop

import com.teltavel.rsmc.droptable.ChanceBehavior
import com.teltavel.rsmc.droptable.DropAllBehavior
import com.teltavel.rsmc.droptable.DropTable
import com.teltavel.rsmc.droptable.DropTables
import com.teltavel.rsmc.droptable.PreWeighedCollection
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.DropDef
import com.teltavel.rsmc.plugins.json.common.ScriptDef
import com.teltavel.rsmc.plugins.resolve
import com.teltavel.rsmc.script.transform.ObjectTransformers
import com.teltavel.rsmc.scripts.DropScript

class DropTableDef(
    val name: String,
    val dropAll: Boolean?,
    val rolls: Int?,
    val chance: Double?,
    val items: Array<DropDef>,
    val scripts: Array<ScriptDef>?
) : PluginDef {
    override fun addItem() {
        val itemList = items.mapNotNull { it.getDrop() }.toCollection(ArrayList())
        val scripts = resolve(scripts, ObjectTransformers.drops).also { DropScript.addScriptDrops(it, itemList) }
        // Unless dropAll is true, ChanceBehavior is used, with rolls defaulting to 1 and chance to
        // 1.0.
        val behavior = if (dropAll == true) DropAllBehavior
        else ChanceBehavior(rolls ?: 1, chance ?: 1.0)
        val table = DropTable(PreWeighedCollection(itemList), behavior, scripts)
        DropTables.addItem(name, table)
    }

    override fun removeItem() {
        DropTables.removeItem(name)
    }
}
