/*
 * The three combat types, as shared instances compared by identity, not by name.
 */
package com.teltavel.rsmc.skill.combat.combattype

object CombatTypes {
    val melee = CombatType("melee")
    val ranged = CombatType("ranged")
    val magic = CombatType("magic")
}
