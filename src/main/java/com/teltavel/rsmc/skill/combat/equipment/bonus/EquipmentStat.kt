package com.teltavel.rsmc.skill.combat.equipment.bonus

/**
 * A bonus that worn equipment adds, looked up by name. Every skill is one too: a skill bonus
 * raises that skill's effectiveness.
 */
open class EquipmentStat(val name: String)
