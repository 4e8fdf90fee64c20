/*
 * Checks the login and logout handlers. A server player's login sends four messages over the mod's
 * network channels and, because client and server share the test process, leaves the client
 * holding freshly loaded copies of the server's plugins. A login in the client world sends
 * nothing. Logging out of a player-owned house moves players to the overworld in a way that
 * depends on who leaves and whether the house has a name.
 */
package com.teltavel.rsmc.eventhandler

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.item.data.value.ItemValues
import com.teltavel.rsmc.library.dimension.DimensionLibrary
import com.teltavel.rsmc.plugins.RSMCPlugin
import com.teltavel.rsmc.plugins.RSMCPluginLoader
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.world.dimension.DimensionType
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.fml.network.NetworkRegistry
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotSame
import kotlin.test.assertSame

class PlayerLoginHandlerTest {
    /**
     * Totals the sent counters across all registered channels, so the tests can measure a
     * difference.
     */
    private fun sent() = NetworkRegistry.channels.sumOf { it.sent }

    @Test
    fun `a player who logs in gets the item values, the plugins and all player data, everyone gets theirs`() {
        // A plugin with no entries, used only to see it reloaded.
        RSMCPluginLoader.load(RSMCPlugin("t8_login.zip", emptyList()))
        val plugin = RSMCPluginLoader.getPlugins().last()
        // Items that other tests made without registering them have no name to go over the wire under.
        ItemValues.itemValues.keys.removeIf { it.registryName == null }
        // The baseline, taken after the item values are trimmed.
        val before = sent()

        MinecraftForge.EVENT_BUS.post(PlayerEvent.PlayerLoggedInEvent(ServerPlayerEntity(TestWorld.world, "t8_login")))
        // One server login sends exactly four messages.
        assertEquals(4, sent() - before)
        // The client dropped its plugins and loaded the ones the server sent.
        val reloaded = RSMCPluginLoader.getPlugins().single { it.name == "t8_login.zip" }
        // The reloaded plugin is a new object but equal to the one the server holds.
        assertNotSame(plugin, reloaded)
        assertEquals(plugin, reloaded)

        MinecraftForge.EVENT_BUS.post(PlayerEvent.PlayerLoggedInEvent(PlayerEntity(TestWorld.clientWorld, "t8_client_login")))
        // The client-world login adds nothing to the total, which is still the baseline plus four.
        assertEquals(4, sent() - before)
        // Reloads every plugin except the copy of t8_login.zip, so that the test plugin does not
        // stay behind for other tests.
        RSMCPluginLoader.loadFromServer(RSMCPluginLoader.getPlugins().filter { it !== reloaded }.map { it.toByteArray() })
    }

    @Test
    fun `an owner leaving the house sends the guests out, a guest only itself, a nameless house everyone`() {
        val overworld = DimensionType.field_223227_a_
        val owner = ServerPlayerEntity(TestWorld.world, "t8_owner")
        val guest = ServerPlayerEntity(TestWorld.world, "t8_guest")
        // The house dimension's name ends in the owner's id, which ties the house to its owner.
        val house = DimensionType(DimensionLibrary.dimension_player_owned_house).setRegistryName("rsmc", "poh/${owner.func_110124_au()}")
        // Only sets each player's dimension field; no real travel takes place.
        fun enter(dimension: DimensionType, vararg players: ServerPlayerEntity) = players.forEach { it.field_71093_bK = dimension }
        fun logout(player: PlayerEntity) = MinecraftForge.EVENT_BUS.post(PlayerEvent.PlayerLoggedOutEvent(player))
        // The logout handler looks for the other players among the server's players; the finally
        // block removes them again.
        TestWorld.server.players += listOf(owner, guest)
        try {
            enter(house, owner, guest)
            logout(owner)
            // The owner's logout sends the guest to the overworld, while the owner's own dimension
            // field is left as it was.
            assertSame(overworld, guest.field_71093_bK)
            assertSame(house, owner.field_71093_bK)

            enter(house, guest)
            // A guest's logout moves only the guest.
            logout(guest)
            assertSame(overworld, guest.field_71093_bK)
            assertSame(house, owner.field_71093_bK)

            // This house has no registry name, so a guest's logout moves everyone in it, the owner
            // included.
            enter(DimensionType(DimensionLibrary.dimension_player_owned_house), owner, guest)
            logout(guest)
            assertEquals(listOf(overworld, overworld), listOf(owner.field_71093_bK, guest.field_71093_bK))
        } finally {
            TestWorld.server.players -= listOf(owner, guest)
        }
    }
}
