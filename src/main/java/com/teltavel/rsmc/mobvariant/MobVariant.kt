package com.teltavel.rsmc.mobvariant

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.util.WeightedObject
import com.teltavel.rsmc.util.WeightedObjects
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.SharedMonsterAttributes

/**
 * A kind of mob that plugins define: the levels and bonuses it fights with, the equipment it may
 * wear (a weighted pick per slot), the drop tables it rolls by name, attribute values written
 * "name=value" (such as "generic.maxHealth=40"), its scripts and its texture. Patches change the
 * collections in place.
 */
class MobVariant(
    val name: String,
    skills: Map<SkillBase, Int>,
    bonuses: Map<EquipmentStat, Int>,
    equipment: Map<EquipmentSlot, List<WeightedObject<net.minecraft.item.ItemStack>>>,
    val drops: MutableList<String>,
    val attributes: MutableList<String>,
    val scripts: MutableList<MobVariantScript>,
    val texture: String?
) {
    /**
     * These are mutable copies, so patches change them and never the maps the caller passed in.
     */
    val skills = skills.toMutableMap()
    val bonuses = bonuses.toMutableMap()
    val equipment = equipment.toMutableMap()

    /** Dresses the entity, one pick per slot, and sets its attributes. */
    fun equip(entity: LivingEntity) {
        // Iterates under the map's lock, so a change made under the same lock cannot run in the
        // middle of dressing.
        synchronized(equipment) {
            equipment.forEach { (slot, choices) ->
                WeightedObjects.getRandomItem(entity.rng, choices)?.let { entity.rsmc.equipment.set(entity, slot, it.theObject.func_77946_l()) }
            }
        }
        // For "generic.maxHealth=40" this finds MAX_HEALTH and sets its base value to 40.0. An
        // entry with no '=' or with two (such as "a=b=c"), an unknown name or a value that is not
        // a number is skipped.
        attributes.forEach { entry ->
            val (name, value) = entry.split('=').takeIf { it.size == 2 } ?: return@forEach
            val attribute = ATTRIBUTES.firstOrNull { it.name == name.trim() } ?: return@forEach
            // An attribute the entity lacks is registered before its base value is set.
            val instance = entity.attributes.getAttributeInstance(attribute) ?: entity.attributes.registerAttribute(attribute)
            value.trim().toDoubleOrNull()?.let { instance.baseValue = it }
        }
    }

    /** Runs each script's `update(entity)`. */
    fun update(entity: LivingEntity) {
        // Copies the list under the lock, then runs the scripts outside it, so a script may change
        // the list while the others run.
        synchronized(scripts) { scripts.toList() }.forEach { it.script.invoke("update", entity) }
    }

    companion object {
        /**
         * Only these attributes can be set from a variant; any other name is ignored.
         */
        private val ATTRIBUTES = listOf(SharedMonsterAttributes.MAX_HEALTH, SharedMonsterAttributes.ATTACK_DAMAGE)
    }
}
