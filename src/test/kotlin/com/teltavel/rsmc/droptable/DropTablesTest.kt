/*
 * Builds drop tables from JSON definitions with Gson, registers each one by name, then rolls it
 * through DropTables with a fixed-seed Random. The tests cover roll counts, a zero chance,
 * drop-all tables with nested tables and lists, listeners on GroomDropsEvent that rewrite the
 * entries, and an entry whose items come from a JavaScript source. Tables share one registry, so
 * every test uses a name of its own.
 */
package com.teltavel.rsmc.droptable

import com.google.gson.Gson
import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.event.GroomDropsEvent
import com.teltavel.rsmc.plugins.PluginEntry
import com.teltavel.rsmc.plugins.json.drop.DropTableDef
import com.teltavel.rsmc.script.provider.ObjectProviders
import com.teltavel.rsmc.util.WeightedObject
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.eventbus.api.EventPriority
import java.util.Random
import java.util.function.Consumer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class DropTablesTest {
    /**
     * Parses a DropTableDef and registers it with addItem, so that roll(name) and
     * DropTables.getItem can find it by its name.
     */
    private fun load(json: String) = Gson().fromJson(json, DropTableDef::class.java).addItem()

    /**
     * The fixed seed makes each roll repeat from run to run; the second context argument stays
     * null here.
     */
    private fun roll(name: String, seed: Long = 1) = DropTables.getItem(name)!!.getDrops(DropTableContext(target, null, Random(seed), 0f))

    companion object {
        // One target entity of a test mob type, made once and shared by every test in the class.
        private val target = LivingEntity(TestWorld.mobType("drop_target"), TestWorld.world)
    }

    @Test
    fun `a table rolls its chance, rolls, counts, nested lists and other tables`() {
        // The min and max are given in reverse order; the check below accepts any count from 2 to
        // 4 on each of the three rolls.
        load("""{"name":"sticks","rolls":3,"items":[{"weight":1,"item":{"item":"minecraft:stick"},"min":4,"max":2}]}""")
        // A chance of 0.0 yields nothing, even with five rolls.
        load("""{"name":"never","rolls":5,"chance":0.0,"items":[{"weight":1,"item":{"item":"minecraft:stick"}}]}""")
        // The assertions expect three sticks from the nested "sticks" table, one flint stack of
        // two and one feather, so both entries of the nested list drop; the unknown table name
        // does not make the roll fail.
        load("""{"name":"all","dropAll":true,"items":[{"weight":1,"table":"sticks"},{"weight":1,"table":"unknown"},
            {"weight":5,"items":[{"weight":1,"item":{"item":"minecraft:flint","count":2}},{"weight":1,"item":{"item":"minecraft:feather"}}]}]}""")

        val sticks = roll("sticks")
        assertEquals(3, sticks.size)
        assertTrue(sticks.all { it.func_77973_b() === Items.field_151055_y && it.func_190916_E() in 2..4 })
        assertTrue(roll("never").isEmpty())

        val all = roll("all").groupBy { it.func_77973_b() }
        assertEquals(3, all.getValue(Items.field_151055_y).size)
        assertEquals(2, all.getValue(Items.field_151145_ak).single().func_190916_E())
        assertEquals(1, all.getValue(Items.field_151008_G).size)
    }

    @Test
    fun `an attacker's roll takes the entries as listeners groom them`() {
        load("""{"name":"groomed","items":[{"weight":1,"item":{"item":"minecraft:stick"}}]}""")
        // The listener empties the list and puts in one flint entry of weight 1 with a fixed count
        // of 1.
        val swap = Consumer<GroomDropsEvent> { it.drops.clear(); it.drops += WeightedObject(1f, ItemDropProvider(ItemStack(Items.field_151145_ak, 1), 1..1)) }
        // The listener goes on the global Forge bus and is taken off before the assertion, so that
        // later rolls in other tests are not groomed.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, GroomDropsEvent::class.java, swap)
        val drops = DropTables.getItem("groomed")!!.getDrops(DropTableContext(target, target, Random(1), 0f))
        MinecraftForge.EVENT_BUS.unregister(swap)
        assertEquals(listOf(Items.field_151145_ak), drops.map { it.func_77973_b() })
    }

    @Test
    fun `a drop comes from a JavaScript source`() {
        // The script is registered under the name that the table entry uses; the `properties` it
        // reads are the entry's properties object, so the count is 7.
        ObjectProviders.addSource(PluginEntry("drops.js", """
            function getItems(context, items) {
                items.add(new (Java.type('net.minecraft.item.ItemStack'))(Java.type('net.minecraft.item.Items').field_151145_ak, properties.count));
            }"""))
        load("""{"name":"scripted","items":[{"weight":1,"script":{"name":"drops.js","properties":{"count":7}}}]}""")

        val drop = roll("scripted").single()
        assertEquals(Items.field_151145_ak, drop.func_77973_b())
        assertEquals(7, drop.func_190916_E())
    }
}
