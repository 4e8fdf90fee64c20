package com.teltavel.rsmc.skill.combat.equipment.passive.barrows

import com.teltavel.rsmc.skill.combat.equipment.passive.PassiveEffect

/** Ahrim's staff. */
object BlightedAura : PassiveEffect

/** Dharok's weapon. */
object WretchedStrength : PassiveEffect

/** Guthan's weapon. */
object Infestation : PassiveEffect

/** Karil's crossbow. */
object TaintedShot : PassiveEffect

/** Torag's weapon. */
object Corruption : PassiveEffect

/** Verac's weapon. */
object Defiler : PassiveEffect
