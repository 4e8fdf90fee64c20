package com.teltavel.rsmc.plugins

/**
 * The order RSMCPlugin.toposort hands the sort for plugins that are free at the same time: a
 * plugin that another depends on first, as RSMCPlugin.compareTo tells.
 */
internal object PluginDependencyOrder : Comparator<RSMCPlugin> {
    /**
     * Equal plugins compare as 0 and are left to the sort to order.
     */
    override fun compare(first: RSMCPlugin, second: RSMCPlugin): Int = first.compareTo(second)
}
