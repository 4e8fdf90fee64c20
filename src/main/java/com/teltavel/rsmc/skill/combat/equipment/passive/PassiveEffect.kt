package com.teltavel.rsmc.skill.combat.equipment.passive

/**
 * An effect a weapon carries (the Barrows weapons each have one). What the effects do in a fight
 * comes with the combat calculations; for now each names its effect and nothing more.
 */
interface PassiveEffect
