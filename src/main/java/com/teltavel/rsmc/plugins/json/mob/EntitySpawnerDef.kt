package com.teltavel.rsmc.plugins.json.mob

import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.spawner.EntitySpawner
import com.teltavel.rsmc.spawner.EntitySpawners
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries

/**
 * A spawner: the dimension and point it keeps entities at, the entity id, how many at most (1
 * unless given), every how many ticks it may add one (a minute unless given), and the variant
 * they get. An unknown entity id defines no spawner.
 */
class EntitySpawnerDef(
    val name: String,
    val dimension: String,
    val entity: String,
    val x: Double, val y: Double, val z: Double,
    val max: Int?,
    val interval: Long?,
    val variant: String?
) : PluginDef {
    override fun addItem() {
        // When the registry gives null for the id, nothing is added.
        val type = ForgeRegistries.ENTITIES.getValue(ResourceLocation(entity)) ?: return
        // 1200 ticks is one minute at 20 ticks a second. A missing max means one entity.
        EntitySpawners.addItem(name, EntitySpawner(name, ResourceLocation(dimension), type, x, y, z, max ?: 1, interval ?: 1200L, variant))
    }

    /**
     * Removing a name that was never added, such as one with an unknown entity, changes nothing.
     */
    override fun removeItem() = EntitySpawners.removeItem(name)
}
