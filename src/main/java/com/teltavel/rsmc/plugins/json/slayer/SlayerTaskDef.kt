package com.teltavel.rsmc.plugins.json.slayer

import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.skill.slayer.SlayerData
import com.teltavel.rsmc.skill.slayer.SlayerTask

/** A slayer task: its display name, the monsters it names, and how many to kill. */
class SlayerTaskDef(val name: String, val displayName: String, val monsters: Array<String>, val minAmount: Int, val maxAmount: Int) : PluginDef {
    /**
     * Monsters stay names and are not resolved here, so a task may name monsters added later. The
     * amounts go through unchecked.
     */
    override fun addItem() = SlayerData.tasks.addItem(name, SlayerTask(displayName, monsters.toList(), minAmount, maxAmount))

    /**
     * Removes the task under this name.
     */
    override fun removeItem() = SlayerData.tasks.removeItem(name)
}
