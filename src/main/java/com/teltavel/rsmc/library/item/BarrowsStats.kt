package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.library.kit.BarrowsItemKit
import com.teltavel.rsmc.library.kit.MetalItemKitMeleeStats
import com.teltavel.rsmc.library.kit.MetalItemKitStats
import com.teltavel.rsmc.library.kit.StatHelper
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyMagic
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyRanged
import com.teltavel.rsmc.skill.combat.equipment.bonus.powerMagic
import com.teltavel.rsmc.skill.combat.equipment.detail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipmentDetails
import com.teltavel.rsmc.skill.combat.weapon

/**
 * The Barrows sets' stats come from the kits' formulas (StatHelper for armour, MetalItemKit's
 * weapon stats for weapons) at tier id 8.0, that is tierValue 9.0: one tier above dragon's 8.0,
 * though the sets are worn at level 70 as dragon is.
 */
internal const val BARROWS_ID = 8.0

/**
 * There is one StatHelper per style, all at BARROWS_ID. Ahrim's armour uses magic, Karil's uses
 * ranged, and the four melee sets use melee.
 */
private val magic = StatHelper(BARROWS_ID, CombatTypes.magic)
private val ranged = StatHelper(BARROWS_ID, CombatTypes.ranged)
private val melee = StatHelper(BARROWS_ID, CombatTypes.melee)

/** Ahrim's staff: the magic accuracy and power of a 72-tick weapon. */
internal object AhrimStaffStats : MetalItemKitStats(BARROWS_ID, 72) {
    // accuracy and power come from MetalItemKitStats at BARROWS_ID and 72 ticks; only the two
    // magic bonuses are written.
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.accuracyMagic = accuracy
        stats.powerMagic = power
    }
}
/**
 * Delegation gives each piece its own named object while its stats stay the helper's formula.
 */
internal object AhrimHeadStats : (Map<EquipmentStat, Int>) -> Unit by magic.headStats
internal object AhrimBodyStats : (Map<EquipmentStat, Int>) -> Unit by magic.chestStats
internal object AhrimLegsStats : (Map<EquipmentStat, Int>) -> Unit by magic.legsStats

/** Karil's crossbow only aims, as the kits' crossbows do; the bolt rack gives the power. */
internal object KarilCrossbowStats : MetalItemKitStats(BARROWS_ID, 48) {
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.accuracyRanged = accuracy
    }
}
internal object KarilHeadStats : (Map<EquipmentStat, Int>) -> Unit by ranged.headStats
internal object KarilBodyStats : (Map<EquipmentStat, Int>) -> Unit by ranged.chestStats
internal object KarilLegsStats : (Map<EquipmentStat, Int>) -> Unit by ranged.legsStats

/**
 * The melee sets: the weapon needs its skill at 70 and each armour piece Defence at 70, as the
 * metal kits' melee gear needs only Defence. Weapons take the attack time of their metal
 * counterpart: Dharok's greataxe the greatsword's 84, Guthan's spear the sword's 60, Torag's
 * hammers the warhammer's 72 (and its Strength), Verac's flail the mace's 48; all but the flail
 * are two-handed.
 */
private fun BarrowsItemKit.meleeSetup(
    skill: SkillBase, attackTime: Long, twoHanded: Boolean, weaponStats: Map<EquipmentStat, Int>.() -> Unit
) {
    // The level is fixed at 70 for every melee weapon; skill chooses which skill it needs, and for
    // Torag that skill is Strength.
    weapon.weapon(skill, 70, attackTime, twoHanded, weaponStats = weaponStats)
    // Melee helms take fullHelmStats, where Ahrim's and Karil's heads take headStats.
    head.equipmentDetails = StaticEquipmentDetails(SkillRequirements(Skills.DEFENCE to 70), melee.fullHelmStats)
    body.equipmentDetails = StaticEquipmentDetails(SkillRequirements(Skills.DEFENCE to 70), melee.chestStats)
    legs.equipmentDetails = StaticEquipmentDetails(SkillRequirements(Skills.DEFENCE to 70), melee.legsStats)
}

/**
 * Each mapper passes meleeSetup the same attack time that its stats object is built with, so the
 * two numbers must change together.
 */
fun dharokMapper(kit: BarrowsItemKit) = kit.meleeSetup(Skills.ATTACK, 84, true, DharokGreataxeStats)
internal object DharokGreataxeStats : MetalItemKitMeleeStats(BARROWS_ID, 84)

fun guthanMapper(kit: BarrowsItemKit) = kit.meleeSetup(Skills.ATTACK, 60, true, GuthanSpearStats)
internal object GuthanSpearStats : MetalItemKitMeleeStats(BARROWS_ID, 60)

fun toragMapper(kit: BarrowsItemKit) = kit.meleeSetup(Skills.STRENGTH, 72, true, ToragHammersStats)
internal object ToragHammersStats : MetalItemKitMeleeStats(BARROWS_ID, 72)

fun veracMapper(kit: BarrowsItemKit) = kit.meleeSetup(Skills.ATTACK, 48, false, VeracFlailStats)
internal object VeracFlailStats : MetalItemKitMeleeStats(BARROWS_ID, 48)
