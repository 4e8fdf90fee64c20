/*
 * Saves shop inventories and RSMC data on world save and unload, adjusts each server world on
 * load, and after each world tick runs the entity spawners registered for that world's dimension.
 */
package com.teltavel.rsmc.eventhandler

import com.teltavel.rsmc.data.saveRSMCData
import com.teltavel.rsmc.spawner.EntitySpawners
import com.teltavel.rsmc.trading.EntityShops

import net.minecraft.world.GameRules
import net.minecraft.world.World
import net.minecraft.world.server.ServerWorld
import net.minecraft.world.spawner.WanderingTraderSpawner
import net.minecraftforge.event.TickEvent
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object WorldEventHandler {

    @SubscribeEvent
    fun onWorldSave(event: WorldEvent.Save) {
        // Shop inventories are saved before the func_201670_d check, so this runs whichever value
        // it has; only the data save is skipped.
        EntityShops.saveInventories(event.world as World)

        val world = event.world
        if (world.func_201670_d()) return

        saveRSMCData()
    }

    @SubscribeEvent
    fun onWorldUnload(event: WorldEvent.Unload) {
        EntityShops.saveInventories(event.world as World)
        val world = event.world
        if (world.func_201670_d()) return

        saveRSMCData()
    }

    @SubscribeEvent
    fun onWorldLoad(event: WorldEvent.Load) {
        val world = (event.world as? ServerWorld) ?: return

        // Turn the boolean game rule off for this world
        (world.func_82736_K().func_223585_a(GameRules.field_223606_i) as GameRules.BooleanValue).func_223570_a(false, world.func_73046_m())

        // Set wandering trader spawner to null
        val field = ServerWorld::class.java.declaredFields.firstOrNull { it.type == WanderingTraderSpawner::class.java }!!
        // Takes the first declared ServerWorld field of that type; !! throws if none exists.
        field.isAccessible = true
        field.set(world, null)
        field.isAccessible = false
    }

    @SubscribeEvent
    fun onWorldTick(event: TickEvent.WorldTickEvent) {
        val world = event.world
        if (world.field_72995_K) return
        // Returning on START makes spawning run once per tick, in the END phase.
        if (event.phase == TickEvent.Phase.START) return

        // A dimension type without a registry name spawns nothing.
        val registryName = world.field_73011_w.func_186058_p().registryName ?: return
        EntitySpawners.getItems(registryName).forEach { it.spawn(world) }
    }
}
