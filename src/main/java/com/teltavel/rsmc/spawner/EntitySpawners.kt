package com.teltavel.rsmc.spawner

import com.teltavel.rsmc.capability.Capabilities
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.plugins.PluginDataManager
import net.minecraft.entity.EntityType
import net.minecraft.util.ResourceLocation
import net.minecraft.world.World

/**
 * Keeps up to max entities of a type around a point of one dimension, adding one every interval
 * ticks while there are fewer. A variant name tags each new entity "variant:<name>". Each entity
 * is tagged "spawner:<name>" too, and the live ones so tagged in the world are counted, so a
 * spawner made anew under the same name (a reload) counts those its former self added.
 */
class EntitySpawner(
    private val name: String,
    val dimension: ResourceLocation,
    private val type: EntityType<*>,
    private val x: Double, private val y: Double, private val z: Double,
    private val max: Int,
    private val interval: Long,
    private val variant: String?
) {
    fun spawn(world: World) {
        val mark = "spawner:$name"
        // Non-living entities with the tag count while present; dead living ones are not counted.
        val live = world.getEntities().count { mark in it.tags && (it as? net.minecraft.entity.LivingEntity)?.isAlive != false }
        // Adds at most one each interval ticks, and none while max or more are live.
        if (live >= max || world.func_82737_E() % interval != 0L) return
        // A type that makes no entity adds nothing this time.
        val entity = type.func_200721_a(world) ?: return
        entity.setPosition(x, y, z)
        // Tagged before it joins the world, so the next count already includes it.
        entity.tags.add(mark)
        // The variant is chosen when the entity is made, before it has a tag: the tag keeps it for
        // later loads, and the data is given it now.
        variant?.let {
            entity.tags.add("variant:$it")
            entity.getCapability(Capabilities.RSMC).ifPresent { data -> data.variant = MobVariants.getItem(it) }
        }
        world.func_217376_c(entity)
    }
}

/**
 * The spawners that plugins define, by name; getItems(dimension) gives a dimension's.
 */
object EntitySpawners : PluginDataManager<String, EntitySpawner>() {
    /**
     * Filters every spawner on each call, keeping the order that getItems gives.
     */
    fun getItems(dimension: ResourceLocation) = getItems().filter { it.dimension == dimension }
}
