package com.teltavel.rsmc.spawner

import com.teltavel.rsmc.capability.Capabilities
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.plugins.PluginDataManager
import net.minecraft.entity.EntityType
import net.minecraft.util.ResourceLocation
import net.minecraft.world.World

/**
 * Keeps up to max entities of a type around a point of one dimension, adding one every interval
 * ticks while there are fewer. A variant name tags each new entity "variant:<name>".
 */
class EntitySpawner(
    val dimension: ResourceLocation,
    private val type: EntityType<*>,
    private val x: Double, private val y: Double, private val z: Double,
    private val max: Int,
    private val interval: Long,
    private val variant: String?
) {
    private val spawned = ArrayList<net.minecraft.entity.Entity>()

    fun spawn(world: World) {
        spawned.removeIf { !world.getEntities().contains(it) || (it as? net.minecraft.entity.LivingEntity)?.isAlive == false }
        if (spawned.size >= max || world.func_82737_E() % interval != 0L) return
        val entity = type.func_200721_a(world) ?: return
        entity.setPosition(x, y, z)
        // The variant is chosen when the entity is made, before it has a tag: the tag keeps it for
        // later loads, and the data is given it now.
        variant?.let {
            entity.tags.add("variant:$it")
            entity.getCapability(Capabilities.RSMC).ifPresent { data -> data.variant = MobVariants.getItem(it) }
        }
        if (world.func_217376_c(entity)) spawned.add(entity)
    }
}

/**
 * The spawners that plugins define, by name; getItems(dimension) gives a dimension's.
 */
object EntitySpawners : PluginDataManager<String, EntitySpawner>() {
    fun getItems(dimension: ResourceLocation) = getItems().filter { it.dimension == dimension }
}
