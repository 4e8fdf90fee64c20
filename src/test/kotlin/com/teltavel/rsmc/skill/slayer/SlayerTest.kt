/*
 * Runs one slayer round end to end through a plugin. A JSON definition of a monster, a task and an
 * interact handler, plus a script, lets the script offer tasks and open the menu. Packets sent as
 * if from the client then pick and cancel tasks, and kills count the assignment down. Server-side
 * data is read from the ServerPlayerEntity, and client-side data from a second player placed in
 * Minecraft's field_71439_g, which the after-test hook empties again.
 */
package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.slayer.CancelSlayerTaskMessage
import com.teltavel.rsmc.packets.slayer.SelectSlayerTaskMessage
import com.teltavel.rsmc.plugins.PluginEntry
import com.teltavel.rsmc.plugins.RSMCPlugin
import com.teltavel.rsmc.plugins.RSMCPluginLoader
import com.teltavel.rsmc.screen.ScreenSlayer
import net.minecraft.client.Minecraft
import net.minecraft.entity.EntityType
import net.minecraft.entity.MobEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.network.NetworkManager
import net.minecraft.util.DamageSource
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.PlayerInteractEvent
import net.minecraftforge.fml.network.NetworkDirection
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SlayerTest {
    /**
     * Empties field_71439_g after each test, so later tests don't find this test's client player
     * still receiving packets.
     */
    @AfterTest
    fun noClientPlayer() { Minecraft.getInstance().field_71439_g = null }

    /** A master's script, as a plugin gives one: it offers the rats in slots 0 and 2 and opens the menu. */
    private val master = """var Rsmc = Java.type("com.teltavel.rsmc.data.PlayerDataKt");
        var Packets = Java.type("com.teltavel.rsmc.packets.RSMCPacketHandler").INSTANCE;
        var PLAYER = Java.type("net.minecraftforge.fml.network.PacketDistributor").PLAYER;
        var SetSlayerTasksMessage = Java.type("com.teltavel.rsmc.packets.slayer.SetSlayerTasksMessage");
        var OpenSlayerMenuMessage = Java.type("com.teltavel.rsmc.packets.slayer.OpenSlayerMenuMessage");
        function handle(event) {
            var player = event.getPlayer(), to = PLAYER.with(function() { return player; });
            var offers = Rsmc.getRsmc(player).getSlayer().getAvailableTasks("t13_master");
            offers[0] = offers[2] = "t13_rats";
            Packets.send(to, new SetSlayerTasksMessage("t13_master", offers));
            Packets.send(to, new OpenSlayerMenuMessage("t13_master"));
        }"""

    @Test
    fun `a master's script offers and opens, kills of the task's monsters count down, finish and pay, and a task cancels`() {
        // minAmount and maxAmount are both 2, so an assignment of t13_rats always needs exactly 2
        // kills. ${'$'} puts a literal $ into the raw string for the nested event class name.
        val json = """{"slayerMonsters":[{"name":"t13_rat","entities":["minecraft:t13_rat"]}],
            "slayerTasks":[{"name":"t13_rats","displayName":"Rats","monsters":["t13_rat"],"minAmount":2,"maxAmount":2}],
            "eventHandlers":[{"name":"t13_master","event":"net.minecraftforge.event.entity.player.PlayerInteractEvent${'$'}EntityInteract",
                "script":{"name":"master.js"}}]}"""
        RSMCPluginLoader.load(RSMCPlugin("t13.zip", listOf(PluginEntry("slayer.json", json), PluginEntry("master.js", master))))
        val (rat, cow) = listOf("t13_rat", "t13_cow").map(TestWorld::mobType)
        // Starting at 25 points lets both the task's reward and the cancel's cost show as changes
        // to a known sum: 25 + 10 = 35 after the task.
        val player = ServerPlayerEntity(TestWorld.world, "t13_slayer").apply { rsmc.slayer.slayerPoints = 25 }
        val client = PlayerEntity(TestWorld.clientWorld, "t13_client").also { Minecraft.getInstance().field_71439_g = it }.rsmc.slayer
        fun toServer(message: Any) = RSMCPacketHandler.sendTo(message, NetworkManager(player), NetworkDirection.PLAY_TO_SERVER)
        fun kill(type: EntityType<MobEntity>) = type.func_200721_a(TestWorld.world).func_70097_a(DamageSource("player", player), 1000f)

        // The handler names no entity, so interacting with a cow rather than a master still runs
        // the script.
        MinecraftForge.EVENT_BUS.post(PlayerInteractEvent.EntityInteract(player, cow.func_200721_a(TestWorld.world)))
        val screen = Minecraft.getInstance().field_71462_r as ScreenSlayer
        // There is one button per slot, and only the slots the script filled, 0 and 2, are active.
        assertEquals(listOf(true, false, true, false), screen.buttons.map { it.active })

        toServer(SelectSlayerTaskMessage("t13_master", 2))
        assertEquals(2, client.currentAssignment!!.remaining)
        kill(cow)
        // The cow is not a task monster and leaves the count at 2; only the rat takes it to 1.
        kill(rat)
        assertEquals(1, client.currentAssignment!!.remaining)
        kill(rat)
        assertNull(client.currentAssignment)
        // The client's copy began at 0 points, so 10 here against 35 on the server shows that both
        // sides added the same 10-point reward; the client is not sent the server's total.
        assertEquals(listOf(1, 10), listOf(client.taskCount, client.slayerPoints))
        assertEquals(listOf(1, 35), player.rsmc.slayer.let { listOf(it.taskCount, it.slayerPoints) })

        toServer(SelectSlayerTaskMessage("t13_master", 0))
        toServer(CancelSlayerTaskMessage)
        assertNull(player.rsmc.slayer.currentAssignment)
        // Cancelling the new assignment costs 30 points: 35 drops to 5.
        assertEquals(5, player.rsmc.slayer.slayerPoints)
        // Unloads the plugin's monster, task and handler so they don't carry over into other
        // tests.
        RSMCPluginLoader.removeAll()
    }
}
