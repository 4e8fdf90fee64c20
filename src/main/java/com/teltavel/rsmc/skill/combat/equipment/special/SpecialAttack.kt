package com.teltavel.rsmc.skill.combat.equipment.special

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat

/**
 * What a weapon does on its special attack; each holds what it is built with.
 */
interface SpecialAttack

/**
 * Boosts some of the attacker's stats for one attack, each by a fraction (0.25 is +25%), for
 * energyCost percent of the special attack energy.
 */
class StatBoostSpecialAttack(val energyCost: Double, val boosts: Map<EquipmentStat, Double>) : SpecialAttack

/** The dagger's. */
object PunctureSpecialAttack : SpecialAttack

/** The scimitar's. */
object SeverSpecialAttack : SpecialAttack

/** The battleaxe's. */
object RampageSpecialAttack : SpecialAttack

/** The warhammer's. */
object SmashSpecialAttack : SpecialAttack

/** The abyssal whip's. */
object EnergyDrainSpecialAttack : SpecialAttack
