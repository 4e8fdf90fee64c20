package com.teltavel.rsmc.skill.combat.combattype

/**
 * A style of fighting; gear and weapons are tagged with one, and protect prayers guard against one.
 */
class CombatType(val name: String)
