package com.teltavel.rsmc.plugins

/**
 * One file of a plugin: its name in the zip and its text. Its type is the name's extension, so
 * "plugin.info" is "info", definitions are "json" and scripts are "js".
 */
data class PluginEntry(val fileName: String, val content: String) {
    /**
     * No dot gives "", and "a.tar.gz" gives "gz".
     */
    val type: String get() = fileName.substringAfterLast('.', "")
}
