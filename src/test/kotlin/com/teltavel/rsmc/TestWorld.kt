package com.teltavel.rsmc

import net.minecraft.block.Block
import net.minecraft.entity.EntityType
import net.minecraft.entity.MobEntity
import net.minecraft.inventory.container.ContainerType
import net.minecraft.item.Item
import net.minecraft.server.MinecraftServer
import net.minecraft.tileentity.TileEntityType
import net.minecraft.world.World
import net.minecraft.world.dimension.Dimension
import net.minecraft.world.dimension.DimensionType
import net.minecraft.world.server.ServerWorld
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext
import net.minecraftforge.fml.server.ServerLifecycleHooks
import net.minecraftforge.registries.ForgeRegistries
import java.nio.file.Files

/**
 * The mod started once for all tests, as Forge starts it: created, its blocks, items,
 * tile entity and container types registered, common and client setup run; a server in a temporary folder, its overworld, and a client-side
 * world for what only the client shows.
 */
object TestWorld {
    /**
     * Each run gets a new temporary folder, so shop stock saved in earlier runs is never read.
     */
    val server = MinecraftServer(Files.createTempDirectory("rsmc-server").toFile())
    val world: ServerWorld
    /**
     * Client-side, so tests read from it the messages that only the client shows.
     */
    val clientWorld = World(null, Dimension(DimensionType.field_223227_a_), true)

    init {
        // Created first, as Forge does, so its listeners are in place before the registry events
        // are posted.
        RSMC()
        val modBus = FMLJavaModLoadingContext.get().modEventBus
        // Blocks before items, as Forge registers them, so block items find their blocks.
        modBus.post(RegistryEvent.Register(Block::class.java, ForgeRegistries.BLOCKS))
        modBus.post(RegistryEvent.Register(Item::class.java, ForgeRegistries.ITEMS))
        modBus.post(RegistryEvent.Register(TileEntityType::class.java as Class<TileEntityType<*>>, ForgeRegistries.TILE_ENTITIES))
        modBus.post(RegistryEvent.Register(ContainerType::class.java as Class<ContainerType<*>>, ForgeRegistries.CONTAINERS))
        modBus.post(FMLCommonSetupEvent())
        modBus.post(FMLClientSetupEvent())
        // The server starts only after setup, and its overworld is made after that.
        ServerLifecycleHooks.handleServerAboutToStart(server)
        world = ServerWorld(server, Dimension(DimensionType.field_223227_a_))
    }

    /** A mob type registered under minecraft:<name>. */
    fun mobType(name: String): EntityType<MobEntity> =
        EntityType<MobEntity> { type, world -> MobEntity(type, world) }.setRegistryName("minecraft", name)
            .also { ForgeRegistries.ENTITIES.register(it) } as EntityType<MobEntity>
}
