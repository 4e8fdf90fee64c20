package com.teltavel.rsmc.skill.combat.equipment.passive

/**
 * An effect a weapon carries (the Barrows weapons each have one); each names its effect and holds
 * nothing more.
 */
interface PassiveEffect
