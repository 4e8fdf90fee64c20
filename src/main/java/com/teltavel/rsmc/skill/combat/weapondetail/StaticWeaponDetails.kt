package com.teltavel.rsmc.skill.combat.weapondetail

import net.minecraft.util.Hand

/** Weapon details that are the same for every stack of the item. */
class StaticWeaponDetails(
    override val twoHanded: Boolean,
    override val attackTime: Long,
    override val preferredHand: Hand
) : WeaponDetails
