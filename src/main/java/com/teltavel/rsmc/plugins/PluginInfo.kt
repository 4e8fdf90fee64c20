package com.teltavel.rsmc.plugins

/**
 * A plugin's "plugin.info": its name, and the names of the plugins that must load before it.
 */
class PluginInfo(val name: String?, val dependencies: Array<String>?)
