/*
 * Tests RSMC plugins from end to end: zip files built on disk, byte round trips, dependency
 * sorting, loading of tables, variants, pickpockets and event handlers, full removal, and the
 * reload command. Zips are written by a helper into a temporary folder, and the plugin info is
 * JSON produced by Gson from PluginInfo. Tests that load plugins call RSMCPluginLoader.removeAll
 * at the end, and later assertions rely on that to find nothing left registered.
 */
package com.teltavel.rsmc.plugins

import com.google.gson.Gson
import com.mojang.brigadier.CommandDispatcher
import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.droptable.DropTables
import com.teltavel.rsmc.event.GroomDropsEvent
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.plugins.json.pickpocket.Pickpockets
import com.teltavel.rsmc.skill.Skills
import net.minecraft.command.CommandSource
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.event.server.FMLServerStartingEvent
import net.minecraftforge.fml.loading.toposort.TopologicalSort
import java.io.File
import java.nio.file.Files
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class RSMCPluginTest {
    /** A zip in [folder] holding the given files; a name ending in "/" is a folder entry. */
    private fun zip(folder: File, name: String, vararg files: Pair<String, String>) = File(folder, name).also { file ->
        folder.mkdirs()
        // Each pair becomes one entry in the order given; a folder entry gets an empty body.
        ZipOutputStream(file.outputStream()).use { out ->
            files.forEach { (path, text) -> out.putNextEntry(ZipEntry(path)); out.write(text.toByteArray()) }
        }
    }

    /**
     * Builds the "plugin.info" entry, which holds the plugin's name and its dependency names as
     * JSON.
     */
    private fun info(name: String, vararg dependencies: String) = "plugin.info" to Gson().toJson(PluginInfo(name, arrayOf(*dependencies)))

    /**
     * Created when the test class is instantiated; zips written here are not deleted by these
     * tests.
     */
    private val temp = Files.createTempDirectory("t7-plugins").toFile()

    @Test
    fun `a plugin reads from its zip and from its bytes, named by its info or else its zip`() {
        val named = RSMCPlugin.fromFile(zip(temp, "named.zip", info("Named"), "data/" to "", "data/a.json" to "{}", "s.js" to "var x = 1;"))
        assertEquals("Named", named.name)
        assertEquals(listOf("s.js"), named.getScripts().map { it.fileName })
        // The folder entry "data/" is not counted, so plugin.info, data/a.json and s.js give 3;
        // s.js is the only script.
        assertEquals(3, named.getSize())
        assertEquals(named, RSMCPlugin.fromByteArray(named.toByteArray()))
        // A script of more than 70,000 characters must also come back equal from the byte round
        // trip.
        val large = RSMCPlugin("large.zip", listOf(PluginEntry("large.js", "// " + "x".repeat(70_000))))
        assertEquals(large, RSMCPlugin.fromByteArray(large.toByteArray()))
        // A zip without plugin.info is expected to take its file path as its name.
        assertEquals(File(temp, "bare.zip").path, RSMCPlugin.fromFile(zip(temp, "bare.zip", "a.json" to "{}")).name)
    }

    @Test
    fun `dependencies sort first and a missing one is skipped`() {
        fun plugin(name: String, vararg dependencies: String) = RSMCPlugin("$name.zip", listOf(info(name, *dependencies).let { PluginEntry(it.first, it.second) }))
        // "extra" depends on "addon" and on the unknown "missing"; the missing name is skipped,
        // and the expected order is core, addon, extra.
        val sorted = RSMCPlugin.toposort(listOf(plugin("extra", "addon", "missing"), plugin("addon", "core"), plugin("core")))
        assertEquals(listOf("core", "addon", "extra"), sorted.map { it.name })
        // Two plugins that depend on each other are expected to throw instead of being sorted.
        assertFailsWith<TopologicalSort.CyclePresentException> { RSMCPlugin.toposort(listOf(plugin("a", "b"), plugin("b", "a"))) }
    }

    @Test
    fun `a plugin's tables, variants and pickpockets load and are removed`() {
        val type = TestWorld.mobType("t7_goblin")
        // The lambda reads the thieving guides again on every call, so it shows the state after
        // removal as well.
        val guides = { Skills.THIEVING.skillGuide.getGuides("guide.thieving.pickpocket.category").map { it.title!!.func_150254_d() } }
        val json = """{"tables":[{"name":"t7_loot","items":[{"weight":1,"item":{"item":"minecraft:stick"}}]}],
            "variants":[{"name":"t7_goblin","entity":"minecraft:t7_goblin","wild":true,"drops":["t7_loot"]}],
            "pickpockets":[{"name":"t7_goblin","level":1,"experience":8,"icon":{"item":"minecraft:stick"},
                "displayName":"T7 Goblin","baseChance":0.5,"tables":["t7_loot"]}]}"""
        RSMCPluginLoader.load(RSMCPlugin.fromFile(zip(temp, "goblins.zip", "goblins.json" to json)))

        assertNotNull(DropTables.getItem("t7_loot"))
        // With t7_goblin as the only wild variant for the type, the seeded pick is expected to
        // return it.
        assertSame(MobVariants.getItem("t7_goblin"), MobVariants.getRandomVariant(type, Random(1)))
        assertNotNull(Pickpockets.getItem("t7_goblin"))
        assertTrue("T7 Goblin" in guides())

        RSMCPluginLoader.removeAll()
        // Removal is expected to undo every registry the load touched, down to the plugin list
        // itself.
        assertNull(DropTables.getItem("t7_loot"))
        assertNull(MobVariants.getItem("t7_goblin"))
        assertNull(MobVariants.getRandomVariant(type, Random(1)))
        assertNull(Pickpockets.getItem("t7_goblin"))
        assertFalse("T7 Goblin" in guides())
        assertEquals(emptyList(), RSMCPluginLoader.getPlugins())
    }

    @Test
    fun `a plugin's event handler runs its script on its event until the plugin is removed`() {
        val json = """{"eventHandlers":[{"name":"t12_tag","event":"com.teltavel.rsmc.event.GroomDropsEvent",
            "script":{"name":"tag.js","properties":{"tag":"t12_groomed"}}},{"name":"t12_none","event":"java.lang.String","script":{"name":"tag.js"}}]}"""
        RSMCPluginLoader.load(RSMCPlugin.fromFile(zip(temp, "handlers.zip", "handlers.json" to json,
            "tag.js" to "function handle(event) { event.getTarget().getTags().add(properties.tag); }")))
        val target = TestWorld.mobType("t12_target").func_200721_a(TestWorld.world)
        // The target is passed as both entity arguments along with an empty drop set.
        fun groom() = MinecraftForge.EVENT_BUS.post(GroomDropsEvent(target, target, mutableSetOf()))
        groom()
        assertEquals(setOf("t12_groomed"), target.tags)

        RSMCPluginLoader.removeAll()
        // The tags are cleared, so an empty set after the next post shows the handler is gone.
        target.tags.clear()
        groom()
        assertEquals(emptySet(), target.tags)
    }

    @Test
    fun `the reload command picks up a zip added to the plugins folder and skips a broken one`() {
        val dispatcher = CommandDispatcher<CommandSource>()
        // Posting the server-starting event registers the commands into this dispatcher.
        MinecraftForge.EVENT_BUS.post(FMLServerStartingEvent(TestWorld.server, dispatcher))
        val folder = File(TestWorld.server.func_71238_n(), "plugins")
        zip(folder, "late.zip", info("late"), "late.json" to """{"tables":[{"name":"t7_late","items":[]}]}""")
        // A file with a .zip name that is not a zip; the reload is expected to skip it and still
        // load late.zip.
        File(folder, "broken.zip").writeText("not a zip")
        assertNull(DropTables.getItem("t7_late"))

        // The command returns 1, and only the plugin from late.zip is loaded.
        assertEquals(1, dispatcher.execute("rsmc reload", CommandSource(TestWorld.server)))
        assertNotNull(DropTables.getItem("t7_late"))
        assertEquals(listOf("late"), RSMCPluginLoader.getPlugins().map { it.name })
        // Deletes the plugins folder and removes loaded plugins so later tests start empty.
        folder.deleteRecursively()
        RSMCPluginLoader.removeAll()
    }
}
