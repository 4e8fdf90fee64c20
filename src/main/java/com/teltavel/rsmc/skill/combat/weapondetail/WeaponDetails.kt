package com.teltavel.rsmc.skill.combat.weapondetail

import net.minecraft.util.Hand

/**
 * How a weapon is wielded: with one hand or both, which hand it goes in, and the game ticks
 * (20 a second) between its attacks.
 */
interface WeaponDetails {
    val twoHanded: Boolean
    /**
     * In ticks: 20 means one attack a second.
     */
    val attackTime: Long
    val preferredHand: Hand
}
