/*
 * Posts world events at a server world and a client world, and checks that only the server world
 * does the work. A save writes every player's data to a file under the server folder, and a tick
 * runs the spawners registered for the world's dimension. The spawner is registered under a fixed
 * name and removed at the end so that it does not fire in other tests.
 */
package com.teltavel.rsmc.eventhandler

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.getAllPlayerData
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.spawner.EntitySpawner
import com.teltavel.rsmc.spawner.EntitySpawners
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.world.World
import net.minecraft.world.dimension.Dimension
import net.minecraft.world.dimension.DimensionType
import net.minecraft.world.server.ServerWorld
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.world.WorldEvent
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class WorldEventHandlerTest {
    @Test
    fun `a server world's save writes every player's data under the server folder`() {
        val player = PlayerEntity(TestWorld.world, "t8_saved").apply { rsmc.goldPieces = 77 }
        // Deleting the file first lets the next check tell whether the client save wrote it.
        val file = File(TestWorld.server.func_71238_n(), "rsmc/playerdata.dat").apply { delete() }

        MinecraftForge.EVENT_BUS.post(WorldEvent.Save(TestWorld.clientWorld))
        // A client world's save writes nothing.
        assertFalse(file.exists())
        MinecraftForge.EVENT_BUS.post(WorldEvent.Save(TestWorld.world))
        // Reads all the player data back and finds the gold under the player's id.
        assertEquals(77, getAllPlayerData(true)!!.getValue(player.func_110124_au()).goldPieces)
    }

    @Test
    fun `a server world's tick runs its dimension's spawners once, up to their max across a reload`() {
        val dimension = DimensionType(null).setRegistryName("rsmc", "t8_spawns")
        val mob = TestWorld.mobType("t8_spawned")
        // Registers, or on a second call replaces, the spawner for the test dimension at 0, 64, 0.
        fun load() = EntitySpawners.addItem("t8_spawner", EntitySpawner("t8_spawner", dimension.registryName!!, mob, 0.0, 64.0, 0.0, 2, 1, null))
        load()
        val server = ServerWorld(TestWorld.server, Dimension(dimension))
        val client = World(null, Dimension(dimension), true)

        // Both worlds tick once; only the server world spawns a mob.
        listOf(server, client).forEach { it.func_72835_b() }
        assertEquals(1, server.entities.count { it.type == mob })
        assertEquals(0, client.entities.size)
        server.func_72835_b()
        // Re-adding the spawner under the same name and ticking a third time still leaves two
        // mobs, so the limit holds across the reload.
        load()
        server.func_72835_b()
        assertEquals(2, server.entities.count { it.type == mob })
        // Removes the spawner so that later world ticks spawn nothing from it.
        EntitySpawners.removeItem("t8_spawner")
    }
}
