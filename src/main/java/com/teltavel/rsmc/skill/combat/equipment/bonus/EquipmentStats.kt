package com.teltavel.rsmc.skill.combat.equipment.bonus

/**
 * The combat bonuses, one accuracy and one power stat per combat type, defence against all of
 * them, and prayer, which slows prayer drain.
 */
object EquipmentStats {
    private val byName = LinkedHashMap<String, EquipmentStat>()

    val accuracyMelee = stat("accuracyMelee")
    val accuracyRanged = stat("accuracyRanged")
    val accuracyMagic = stat("accuracyMagic")
    val powerMelee = stat("powerMelee")
    val powerRanged = stat("powerRanged")
    val powerMagic = stat("powerMagic")
    val defence = stat("defence")
    val prayer = stat("prayer")

    private fun stat(name: String) = EquipmentStat(name).also { byName[name] = it }

    operator fun get(name: String): EquipmentStat? = byName[name]
}

/**
 * The stats of a setup block: `{ defence = 5 }` sets the defence bonus of the map it runs on,
 * which the equipment details always build as a mutable map.
 */
private fun Map<EquipmentStat, Int>.stat(stat: EquipmentStat) = this[stat] ?: 0

private fun Map<EquipmentStat, Int>.set(stat: EquipmentStat, value: Int) {
    (this as MutableMap<EquipmentStat, Int>)[stat] = value
}

var Map<EquipmentStat, Int>.accuracyMelee: Int
    get() = stat(EquipmentStats.accuracyMelee)
    set(value) = set(EquipmentStats.accuracyMelee, value)
var Map<EquipmentStat, Int>.accuracyRanged: Int
    get() = stat(EquipmentStats.accuracyRanged)
    set(value) = set(EquipmentStats.accuracyRanged, value)
var Map<EquipmentStat, Int>.accuracyMagic: Int
    get() = stat(EquipmentStats.accuracyMagic)
    set(value) = set(EquipmentStats.accuracyMagic, value)
var Map<EquipmentStat, Int>.powerMelee: Int
    get() = stat(EquipmentStats.powerMelee)
    set(value) = set(EquipmentStats.powerMelee, value)
var Map<EquipmentStat, Int>.powerRanged: Int
    get() = stat(EquipmentStats.powerRanged)
    set(value) = set(EquipmentStats.powerRanged, value)
var Map<EquipmentStat, Int>.powerMagic: Int
    get() = stat(EquipmentStats.powerMagic)
    set(value) = set(EquipmentStats.powerMagic, value)
var Map<EquipmentStat, Int>.defence: Int
    get() = stat(EquipmentStats.defence)
    set(value) = set(EquipmentStats.defence, value)
var Map<EquipmentStat, Int>.prayer: Int
    get() = stat(EquipmentStats.prayer)
    set(value) = set(EquipmentStats.prayer, value)
