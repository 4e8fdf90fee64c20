package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.plugins.PluginDataManager

/** A kind of monster a slayer is sent to kill, shown under its display name. */
class SlayerTask(val displayName: String)

/** The slayer tasks that plugins define, by name. */
object SlayerData {
    val tasks = PluginDataManager<String, SlayerTask>()
}
