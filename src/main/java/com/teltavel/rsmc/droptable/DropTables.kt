package com.teltavel.rsmc.droptable

import com.teltavel.rsmc.plugins.PluginDataManager

/**
 * The drop tables that plugins define, by name.
 */
object DropTables : PluginDataManager<String, DropTable>()
