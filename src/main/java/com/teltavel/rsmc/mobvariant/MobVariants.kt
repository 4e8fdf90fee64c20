/*
 * Keeps mob variants registered by name, plus a per-entity-type weighted list of the "wild" ones
 * that random spawning picks from. addVariant and removeVariant keep the name registry and the
 * weighted lists in step. getDrops reads the variant attached to the target through rsmc and turns
 * its drop table names into drops.
 */
package com.teltavel.rsmc.mobvariant

import com.teltavel.rsmc.LOGGER
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.droptable.DropResult
import com.teltavel.rsmc.droptable.DropTableContext
import com.teltavel.rsmc.droptable.DropTables
import com.teltavel.rsmc.droptable.EmptyDropResult
import com.teltavel.rsmc.droptable.NonEmptyDropResult
import com.teltavel.rsmc.plugins.PluginDataManager
import com.teltavel.rsmc.util.WeightedObject
import com.teltavel.rsmc.util.WeightedObjects
import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import java.util.Random

object MobVariants : PluginDataManager<String, MobVariant>() {

    /**
     * Only wild variants are stored here, and one WeightedObject is shared across every entity
     * type it was added for.
     */
    private val variantsByEntityType: HashMap<EntityType<out LivingEntity>, MutableList<WeightedObject<MobVariant>>> =
        HashMap()

    fun getRandomVariant(entity: EntityType<out LivingEntity>, random: Random): MobVariant? {
        val list = variantsByEntityType[entity] ?: return null
        // A list can exist yet be empty, because removeVariant empties lists but leaves them in
        // the map.
        if (list.isEmpty()) {
            return null
        }
        return WeightedObjects.getRandomItem(random, list)?.theObject
    }

    fun getDrops(target: LivingEntity, attacker: LivingEntity?, random: Random): DropResult {
        // A target with no variant, or a variant with null drops, yields EmptyDropResult.
        val drops = target.rsmc.variant?.drops ?: return EmptyDropResult
        return drops.takeIf { it.isNotEmpty() }?.let {
            val context = DropTableContext(target, attacker, random, 0f)
            NonEmptyDropResult(synchronized(it) {
                // A name with no matching table is logged and skipped, so the other tables still
                // drop, and their results are concatenated in list order.
                it.mapNotNullWithMessage(DropTables::getItem) { name ->
                    "Attempted to get non-existent drop table $name"
                }.flatMap { table -> table.getDrops(context) }
            })
        } ?: EmptyDropResult
    }

    fun addVariant(entityTypes : List<EntityType<out LivingEntity>>, wild : Boolean, weight : Float, variant : MobVariant) {
        // Non-wild variants are still registered by name but are never picked by getRandomVariant.
        addItem(variant.name, variant)
        if (!wild) {
            return
        }
        if (entityTypes.isEmpty()) {
            return
        }
        val weighted = WeightedObject(weight, variant)
        for (entity in entityTypes) {
            variantsByEntityType.getOrPut(entity) { ArrayList() }.add(weighted)
        }
    }

    fun removeVariant(name: String) {
        for (list in variantsByEntityType.values) {
            // Entries are matched by name, not identity, so every entry with that name is removed
            // from each list.
            val targets = list.filter { it.theObject.name == name }
            list.removeAll(targets)
        }
        removeItem(name)
    }

    /**
     * Maps each element, dropping null results and logging a warning for each of them.
     */
    private inline fun <T, R> Collection<T>.mapNotNullWithMessage(block: (T) -> R?, message: (T) -> String): List<R> {
        val out = ArrayList<R>()
        for (item in this) {
            val mapped = block(item)
            if (mapped == null) {
                LOGGER.warn(message(item))
                continue
            }
            out.add(mapped)
        }
        return out
    }

}
