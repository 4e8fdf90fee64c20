package com.teltavel.rsmc.skill.combat.equipment.bonus

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The combat bonuses: one accuracy and one power stat per combat type, and defence against all
 * of them.
 */
object EquipmentStats {
    /**
     * Filled as the vals below are initialised; skills are never added, so get finds only these
     * seven stats.
     */
    private val byName = LinkedHashMap<String, EquipmentStat>()

    val accuracyMelee = stat("accuracyMelee")
    val accuracyRanged = stat("accuracyRanged")
    val accuracyMagic = stat("accuracyMagic")
    val powerMelee = stat("powerMelee")
    val powerRanged = stat("powerRanged")
    val powerMagic = stat("powerMagic")
    val defence = stat("defence")

    private fun stat(name: String) = EquipmentStat(name).also { byName[name] = it }

    operator fun get(name: String): EquipmentStat? = byName[name]
}

/**
 * The stats of a setup block: `{ defence = 5 }` sets the defence bonus of the map it runs on,
 * which the equipment details always build as a mutable map.
 */
private class Stat(private val stat: EquipmentStat) : ReadWriteProperty<Map<EquipmentStat, Int>, Int> {
    /**
     * An unset stat reads 0.
     */
    override fun getValue(thisRef: Map<EquipmentStat, Int>, property: KProperty<*>) = thisRef[stat] ?: 0

    /**
     * The map must be mutable: on one such as emptyMap() the cast throws ClassCastException.
     */
    override fun setValue(thisRef: Map<EquipmentStat, Int>, property: KProperty<*>, value: Int) {
        (thisRef as MutableMap<EquipmentStat, Int>)[stat] = value
    }
}

/**
 * Each reads and writes its stat in the map it is called on; setting 0 stores 0 and keeps the
 * entry.
 */
var Map<EquipmentStat, Int>.accuracyMelee by Stat(EquipmentStats.accuracyMelee)
var Map<EquipmentStat, Int>.accuracyRanged by Stat(EquipmentStats.accuracyRanged)
var Map<EquipmentStat, Int>.accuracyMagic by Stat(EquipmentStats.accuracyMagic)
var Map<EquipmentStat, Int>.powerMelee by Stat(EquipmentStats.powerMelee)
var Map<EquipmentStat, Int>.powerRanged by Stat(EquipmentStats.powerRanged)
var Map<EquipmentStat, Int>.powerMagic by Stat(EquipmentStats.powerMagic)
var Map<EquipmentStat, Int>.defence by Stat(EquipmentStats.defence)
