package com.teltavel.rsmc

import com.teltavel.rsmc.eventhandler.EntityEventHandler
import com.teltavel.rsmc.eventhandler.PlayerLoginHandler
import com.teltavel.rsmc.eventhandler.ServerEventHandler
import com.teltavel.rsmc.eventhandler.WorldEventHandler
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.magic.charm.CharmEvents
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.recipe.artisan.ArtisanRecipeManager
import com.teltavel.rsmc.screen.ScreenArtisanTable
import com.teltavel.rsmc.skill.prayer.PrayerEvents
import net.minecraft.client.gui.ScreenManager
import com.teltavel.rsmc.skill.slayer.SlayerKills
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

/** The mod's log. */
val LOGGER: Logger = LogManager.getLogger("rsmc")

/**
 * What Forge creates to start the mod: the handlers go on Forge's bus, the item library's
 * registry handlers and the setup on the mod's bus, and the network channel opens.
 */
@Mod("rsmc")
class RSMC {
    init {
        // Each of these objects has its @SubscribeEvent methods called by Forge's main bus. A new
        // handler must be listed here to be called.
        listOf(EntityEventHandler, PlayerLoginHandler, ServerEventHandler, WorldEventHandler, CharmEvents, PrayerEvents, SlayerKills).forEach(MinecraftForge.EVENT_BUS::register)
        FMLJavaModLoadingContext.get().modEventBus.register(ItemLibrary)
        // The mod instance itself goes on the mod bus, so that commonSetup and clientSetup are
        // called.
        FMLJavaModLoadingContext.get().modEventBus.register(this)
        // Naming the object runs its initializer, and its value is not used.
        RSMCPacketHandler
    }

    /** Once the registries are filled: the kits' guides, values and masses, and the recipes. */
    @SubscribeEvent
    fun commonSetup(event: FMLCommonSetupEvent) {
        ItemLibrary.postInit()
        // Naming the object runs its initializer here, after ItemLibrary.postInit.
        ArtisanRecipeManager
    }

    /** On the client: the artisan table's screen for its container. */
    @SubscribeEvent
    fun clientSetup(event: FMLClientSetupEvent) = ScreenManager.func_216911_a(ItemLibrary.container_artisan_table, ::ScreenArtisanTable)
}
