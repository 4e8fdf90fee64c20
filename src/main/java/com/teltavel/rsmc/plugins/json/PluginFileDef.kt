/*
 * Holds the definition arrays of one plugin file and passes every definition in them to a single
 * callback: LoadDefinition for load and RemoveDefinition for remove. Both walk the arrays in the
 * same fixed order through call and skip null arrays, so a file may supply any subset of sections.
 */
package com.teltavel.rsmc.plugins.json

import com.teltavel.rsmc.plugins.json.drop.DropTableDef
import com.teltavel.rsmc.plugins.json.event.EventHandlerDef
import com.teltavel.rsmc.plugins.json.mob.EntitySpawnerDef
import com.teltavel.rsmc.plugins.json.mob.MobVariantDef
import com.teltavel.rsmc.plugins.json.mob.MobVariantPatchDef
import com.teltavel.rsmc.plugins.json.pickpocket.PickpocketDef
import com.teltavel.rsmc.plugins.json.potion.IngredientDef
import com.teltavel.rsmc.plugins.json.potion.PotionDef
import com.teltavel.rsmc.plugins.json.shop.ShopDef
import com.teltavel.rsmc.plugins.json.slayer.SlayerMonsterDef
import com.teltavel.rsmc.plugins.json.slayer.SlayerTaskDef
import com.teltavel.rsmc.plugins.json.spell.SpellDef
import com.teltavel.rsmc.plugins.json.statuseffect.StatusEffectDef

/**
 * Each section is nullable; a null section contributes nothing, and an empty array is iterated
 * with no effect.
 */
class PluginFileDef(
    val effects: Array<StatusEffectDef>?,
    val ingredients: Array<IngredientDef>?,
    val pickpockets: Array<PickpocketDef>?,
    val pickpocketTables: Array<DropTableDef>?,
    val potions: Array<PotionDef>?,
    val shops: Array<ShopDef>?,
    val spells: Array<SpellDef>?,
    val tables: Array<DropTableDef>?,
    val variants: Array<MobVariantDef>?,
    val variantPatches: Array<MobVariantPatchDef>?,
    val slayerMonsters: Array<SlayerMonsterDef>?,
    val slayerTasks: Array<SlayerTaskDef>?,
    val eventHandlers: Array<EventHandlerDef>?,
    val spawners: Array<EntitySpawnerDef>?
) {
    fun load() {
        call(LoadDefinition)
    }
    /**
     * Visits definitions in the same order as load, not in reverse, so removal runs in loading
     * order.
     */
    fun remove() {
        call(RemoveDefinition)
    }
    /**
     * The visiting order differs from the constructor order: effects, potions and ingredients come
     * first, and pickpocketTables and tables are visited before pickpockets.
     */
    private fun call(callback: (PluginDef) -> Unit) {
        effects?.forEach(callback)
        potions?.forEach(callback)
        ingredients?.forEach(callback)
        shops?.forEach(callback)
        spells?.forEach(callback)
        pickpocketTables?.forEach(callback)
        tables?.forEach(callback)
        pickpockets?.forEach(callback)
        variants?.forEach(callback)
        variantPatches?.forEach(callback)
        slayerMonsters?.forEach(callback)
        slayerTasks?.forEach(callback)
        eventHandlers?.forEach(callback)
        spawners?.forEach(callback)
    }
}
