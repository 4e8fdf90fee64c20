/*
 * Holds a plugin as a named set of text entries, read from a zip file or from a gzip byte form,
 * and turns those entries into loaded content. Metadata comes from the entry named plugin.info,
 * which supplies the plugin's name and the names of its dependencies. toposort uses these to build
 * one dependency graph per plugin and merges the graphs into a single load order. Script entries
 * are registered with and removed from ObjectProviders. JSON entries are parsed as PluginFileDef
 * and loaded or removed.
 */
package com.teltavel.rsmc.plugins

import com.google.common.graph.Graph
import com.google.common.graph.GraphBuilder
import com.google.common.graph.MutableGraph
import com.google.gson.Gson
import com.teltavel.rsmc.plugins.json.PluginFileDef
import com.teltavel.rsmc.script.provider.ObjectProviders
import net.minecraftforge.fml.loading.toposort.TopologicalSort
import org.apache.commons.io.IOUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.charset.Charset
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * As a data class, equality and hashCode use only zipName and entries; pluginInfo is declared in
 * the body, so it is not part of them. Graph nodes and distinct() in toposort depend on this
 * equality.
 */
data class RSMCPlugin(val zipName: String, private val entries: Collection<PluginEntry>) :
    Comparable<RSMCPlugin> {
    companion object {

        fun fromByteArray(bytes: ByteArray): RSMCPlugin {
            // The layout must match toByteArray: gzip, then the name, then a count, then for each
            // entry its key as UTF and its value as a length and UTF-8 bytes, in order.
            DataInputStream(GZIPInputStream(ByteArrayInputStream(bytes))).use {
                val name = it.readUTF()
                val size = it.readInt()
                val entries = mutableListOf<PluginEntry>()
                for (i in 0 until size) {
                    val key = it.readUTF()
                    val value = ByteArray(it.readInt()).also { bytes -> it.readFully(bytes) }.toString(Charsets.UTF_8)
                    entries.add(PluginEntry(key, value))
                }
                return RSMCPlugin(name, entries)
            }
        }

        fun fromFile(file: File): RSMCPlugin {
            ZipFile(file).use { zip ->
                val name = zip.name
                val entries =
                    Collections.list(zip.entries()).filterNot { it.isDirectory }.map { PluginEntry(it.name, getContents(it, zip)) }
                return RSMCPlugin(name, entries)
            }
        }

        private fun getContents(entry: ZipEntry, zip: ZipFile): String {
            return zip.getInputStream(entry).use {
                // Entries are decoded with the platform default charset, but they are re-encoded
                // as UTF-8 when serialized.
                IOUtils.toString(it, Charset.defaultCharset())
            }
        }

        /**
         * Each sorted list is reversed so dependencies come before their dependents, and distinct
         * keeps the first copy of any shared plugin. For example, if A needs B and B needs C, the
         * lists are [C,B,A], [C,B] and [C], and the result is [C,B,A].
         */
        fun toposort(plugins: Collection<RSMCPlugin>): List<RSMCPlugin> {
            val trees = buildSortedTrees(plugins)
            return trees.values.flatMap { it.reversed() }.distinct();
        }

        private fun buildSortedTrees(roots: Collection<RSMCPlugin>): Map<RSMCPlugin, List<RSMCPlugin>> {
            // If two plugins resolve to the same name, the later one replaces the earlier in this
            // lookup.
            val plugins = roots.associateBy { it.name }
            // Edges point from dependent to dependency, so each root sorts first; it[0] keys the
            // map by that root. associateBy keeps the input order.
            return roots.map { TopologicalSort.topologicalSort(buildGraph(it, plugins), PluginDependencyOrder) }
                .associateBy { it[0] }
        }

        private fun buildGraph(root: RSMCPlugin, plugins: Map<String, RSMCPlugin>): Graph<RSMCPlugin> {
            val tree: MutableGraph<RSMCPlugin> = GraphBuilder.directed().build()
            addEdgesAndChildren(root, tree, plugins)
            return tree
        }

        private fun addEdgesAndChildren(
            root: RSMCPlugin,
            tree: MutableGraph<RSMCPlugin>,
            plugins: Map<String, RSMCPlugin>
        ) {
            tree.addNode(root)
            for (node in root.getDependencies()) {
                // A dependency naming no loaded plugin is skipped and gives no edge. A plugin
                // already in the tree isn't walked again, so a cycle ends here and the sort reports it.
                val child = plugins[node] ?: continue;
                if (child !in tree.nodes()) addEdgesAndChildren(child, tree, plugins)
                tree.putEdge(root, child)
            }
        }
    }

    fun toByteArray(): ByteArray {
        val byteStream = ByteArrayOutputStream()
        DataOutputStream(GZIPOutputStream(byteStream)).use {
            it.writeUTF(zipName)
            it.writeInt(entries.size)
            for (entry in entries) {
                val (fileName, content) = entry
                it.writeUTF(fileName)
                // As a length and bytes: writeUTF fails on strings over 65535 encoded bytes.
                val bytes = content.toByteArray(Charsets.UTF_8)
                it.writeInt(bytes.size)
                it.write(bytes)
            }
        }
        return byteStream.toByteArray()
    }

    val name: String
        get() {
            // This reads pluginInfo on each access. It falls back to zipName when plugin.info is
            // absent or has no name.
            return pluginInfo?.name ?: zipName
        }

    /**
     * This matches only an entry whose full path is exactly plugin.info. It is parsed once, during
     * construction, and is null if no such entry exists.
     */
    private val pluginInfo = getByName("plugin.info", PluginInfo::class.java)

    internal fun getDependencies(): Array<String> {
        return pluginInfo?.dependencies ?: emptyArray<String>()
    }

    override fun compareTo(other: RSMCPlugin): Int {
        // The result is -1 when the other plugin lists this plugin's name as a dependency, and 0
        // otherwise. Each comparison is printed to standard output.
        val i = if (other.getDependencies().contains(name)) {
            -1
        } else 0
        println("compared $name to ${other.name} -> $i")
        return i
    }

    fun isEmpty(): Boolean {
        return entries.isEmpty()
    }

    fun getSize(): Int {
        return entries.size
    }

    fun getScripts(): List<PluginEntry> {
        return entries.filterNot { it.type == "json" || it.type == "info" }
    }

    private fun <T> getJsons(c: Class<T>): Collection<T> {
        val gson = Gson()
        // Each json entry is parsed independently into the requested class, using a fresh Gson for
        // each call.
        return entries.filter { it.type == "json" }.map { gson.fromJson(it.content, c) }
    }

    private fun <T> getByName(name: String, c: Class<T>): T? {
        return entries.firstOrNull { it.fileName == name }?.let { Gson().fromJson(it.content, c) }
    }

    fun loadScriptSource() {
        getScripts().forEach { ObjectProviders.addSource(it) }
    }

    fun load() {
        getJsons(PluginFileDef::class.java).forEach {
            it.load()
        }
    }

    fun remove() {
        getJsons(PluginFileDef::class.java).forEach {
            it.remove()
        }
        // JSON definitions are removed before the script sources are unregistered.
        getScripts().forEach { ObjectProviders.removeSource(it) }
    }
}
