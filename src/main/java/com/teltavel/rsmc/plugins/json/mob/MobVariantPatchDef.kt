/*
 * Applies a partial patch to an existing mob variant, found by name, when the plugin item is
 * added. Skill and bonus maps are merged key by key, and named equipment slots are replaced whole.
 * The drop, attribute and script lists are edited by removing listed entries and then appending
 * new ones. Each target collection is locked while it is edited.
 */
package com.teltavel.rsmc.plugins.json.mob

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.mobvariant.MobVariant
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ScriptDef
import com.teltavel.rsmc.plugins.json.common.WeightedItemStackDef
import com.teltavel.rsmc.plugins.resolve
import com.teltavel.rsmc.script.transform.ObjectTransformers

class MobVariantPatchDef(
    val name: String,
    val skills: Map<String, Int>?,
    val bonuses: Map<String, Int>?,
    val equipment: Map<String, Array<WeightedItemStackDef>>?,
    val drops: ListPatcherDef<String>?,
    val attributes: ListPatcherDef<String>?,
    val scripts: ListPatcherDef<ScriptDef>?,
): PluginDef {

    /**
     * Copies each source entry into the target under the key that getKey returns; entries whose
     * key maps to null are skipped, and existing target values are overwritten, not merged.
     */
    private fun <K1, V1, K2> patch(source: Map<K1, V1>?, target: MutableMap<K2, V1>, getKey: (K1) -> K2?){
        if(source == null)
            return
        synchronized(target){
            for(obj in source){
                val key = getKey(obj.key) ?: continue
                target[key] = obj.value
            }
        }
    }

    private fun patchEquipment(variant: MobVariant){
        val equipment = equipment ?: return
        synchronized(variant.equipment){
            for(obj in equipment){
                // Unknown slot names are skipped
                val slot = try{
                    EquipmentSlot.valueOf(obj.key.toUpperCase())
                }catch(_: Throwable){
                    continue
                }
                // The slot's whole list is replaced, and stacks whose weightedItemStack is null
                // are dropped.
                variant.equipment[slot] = obj.value.mapNotNull { it.weightedItemStack }
            }
        }
    }

    private fun patch(source: ListPatcherDef<String>?, target: MutableList<String>){
        source ?: return
        synchronized(target){
            // Removal runs before addition, so a value listed in both is first taken out
            // everywhere and then appended at the end.
            source.remove?.let { target.removeAll(it) }
            source.add?.let { target.addAll(it) }
        }
    }

    override fun addItem() {
        // If no variant has this name, the whole patch is ignored.
        val variant = MobVariants.getItem(name) ?: return
        patch(skills, variant.skills, SkillByName)
        patch(bonuses, variant.bonuses, BonusStatByName)
        patchEquipment(variant)
        patch(drops, variant.drops)
        patch(attributes, variant.attributes)
        scripts?.let { patch ->
            synchronized(variant.scripts){
                patch.remove?.forEach { key -> variant.scripts.removeIf { script -> script.id == key } }
                patch.add?.let { resolve(it, ObjectTransformers.mobVariants)?.let { resolved -> variant.scripts.addAll(resolved) } }
            }
        }
    }

    override fun removeItem() {

    }
}
