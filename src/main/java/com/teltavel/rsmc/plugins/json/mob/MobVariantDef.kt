/*
 * Converts a parsed mob variant definition into a MobVariant and registers it with MobVariants for
 * the entity types it names, or removes it by name. addItem resolves the entity types first and
 * stops if none were named. The private helpers turn optional name-keyed fields into typed maps
 * and silently skip names that do not resolve.
 */
package com.teltavel.rsmc.plugins.json.mob

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.mobvariant.MobVariant
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ScriptDef
import com.teltavel.rsmc.plugins.json.common.SkillDef
import com.teltavel.rsmc.plugins.json.common.WeightedItemStackDef
import com.teltavel.rsmc.plugins.resolve
import com.teltavel.rsmc.script.transform.ObjectTransformers
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats
import com.teltavel.rsmc.util.WeightedObject

import java.util.EnumMap

import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries

class MobVariantDef(
    val name: String,
    val entity: String?,
    val entities: Array<String>?,
    val weight: Float?,
    val wild: Boolean?,
    val skills: Array<SkillDef>?,
    val skillSet: Map<String, Int>?,
    val bonuses: Map<String, Int>?,
    val equipment: Map<String, Array<WeightedItemStackDef>>?,
    val drops: Array<String>?,
    val texture: String?,
    val attributes: Array<String>?,
    val scripts: Array<ScriptDef>?
) : PluginDef {
    /**
     * The entities array takes precedence over the single entity. Names that fail to parse, are
     * not registered, or are not living entity types are dropped, and null is returned only when
     * both fields are null.
     */
    private fun getEntityTypes() = (entities ?: entity?.let { arrayOf(it) })?.mapNotNull {
        val location = try { ResourceLocation(it) } catch (t: Throwable) { return@mapNotNull null }
        if (!ForgeRegistries.ENTITIES.containsKey(location)) return@mapNotNull null
        ForgeRegistries.ENTITIES.getValue(location) as? EntityType<out LivingEntity>
    }

    /**
     * Unknown names in skillSet are skipped, and skill definitions whose skillData is null add
     * nothing.
     */
    private fun mappedSkills(): Map<SkillBase, Int> {
        val skills = skills ?: emptyArray()
        // Explicit skill definitions override levels from the skill set
        return skillSet.orEmpty()
            .mapNotNull { entry -> Skills.get(entry.key)?.let { Pair(it, entry.value) } }
            .toMap()
            .toMutableMap()
            .also { set ->
                skills.forEach { def ->
                    def.skillData?.let { set[it.skillBase] = it.level }
                }
            }
    }

    private fun mappedBonuses(): Map<EquipmentStat, Int> {
        val bonuses = bonuses ?: return HashMap()
        // Each key is looked up as an equipment stat first and then as a skill name, and keys
        // matching neither are dropped.
        return bonuses.mapNotNull { entry ->
            (EquipmentStats[entry.key] ?: Skills.get(entry.key))?.let {
                Pair(it, entry.value)
            }
        }.toMap()
    }

    private fun mappedEquipment(): Map<EquipmentSlot, List<WeightedObject<ItemStack>>> {
        val equipment = equipment ?: return EnumMap(EquipmentSlot::class.java)
        // Keys are uppercased before matching EquipmentSlot, so their case does not matter. An
        // unmatched key drops the whole slot, and entries without a weightedItemStack are left out
        // of that slot's list.
        return equipment.mapNotNull weightedMap@{ (key, value) ->
            Pair(try {
                EquipmentSlot.valueOf(key.uppercase())
            } catch (t: Throwable) { return@weightedMap null }, value.mapNotNull { it.weightedItemStack })
        }.toMap()
    }

    /**
     * Gives an empty ArrayList for a null array.
     */
    private fun <T> getMutable(array: Array<T>?) = array?.toMutableList() ?: ArrayList()

    override fun addItem() {
        // If neither entity nor entities is set, nothing is registered. A list that resolves to
        // empty is still registered, with wild defaulting to false and weight to 1.
        val types = getEntityTypes() ?: return
        val scripts = resolve(scripts, ObjectTransformers.mobVariants)
        MobVariants.addVariant(
            types, wild ?: false, weight ?: 1f,
            MobVariant(
                name, mappedSkills(), mappedBonuses(), mappedEquipment(),
                getMutable(drops), getMutable(attributes),
                scripts.toMutableList(), texture
            )
        )
    }

    override fun removeItem() {
        MobVariants.removeVariant(name)
    }
}
