/*
 * Keeps per-item combat data in five registries keyed by Item: passive effects, special attacks,
 * equipment details, weapon details and combat types. Each registry can be read from an ItemStack
 * and read or written on the Item. Builder functions such as equipment, meleeEquipment and weapon
 * fill several registries at once. Entries are set per item type, so every stack of that item
 * shares them.
 */
package com.teltavel.rsmc.skill.combat

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.combat.combattype.CombatType
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.detail.EquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.detail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipment.passive.PassiveEffect
import com.teltavel.rsmc.skill.combat.equipment.special.SpecialAttack
import com.teltavel.rsmc.skill.combat.weapondetail.StaticWeaponDetails
import com.teltavel.rsmc.skill.combat.weapondetail.WeaponDetails

import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.Hand

/**
 * The ItemStack property looks up the Item returned by func_77973_b(), and the Item property reads
 * and writes the same map through MapDelegate.
 */
private val passiveEffects = hashMapOf<Item, PassiveEffect>()
val ItemStack.passiveEffect get() : PassiveEffect? = passiveEffects[func_77973_b()]
var Item.passiveEffect by MapDelegate(passiveEffects)

private val specialAttacks = hashMapOf<Item, SpecialAttack>()
val ItemStack.specialAttack get() : SpecialAttack? = specialAttacks[func_77973_b()]
var Item.specialAttack by MapDelegate(specialAttacks)

private val equipment = hashMapOf<Item, EquipmentDetails>()
val ItemStack.equipmentDetails get() : EquipmentDetails? = equipment[func_77973_b()]
var Item.equipmentDetails by MapDelegate(equipment)
/**
 * Replaces any earlier details for the item; the requirement is the given skill at the given
 * level, and the stats lambda goes to StaticEquipmentDetails as is.
 */
fun Item.equipment(skill: SkillBase, level: Int, statsOverride: Map<EquipmentStat, Int>.() -> Unit) {
    equipmentDetails = StaticEquipmentDetails(SkillRequirements().require(skill, level), statsOverride)
}
/**
 * Does the same as equipment and also sets the combat type to melee, which ItemStack.combatType
 * then reports.
 */
fun Item.meleeEquipment(skill: SkillBase, level: Int, setup: Map<EquipmentStat, Int>.() -> Unit) {
    equipment(skill, level, setup)
    combatType = CombatTypes.melee
}

private val weapons = hashMapOf<Item, WeaponDetails>()
val ItemStack.weaponDetails get() : WeaponDetails? = weapons[func_77973_b()]
var Item.weaponDetails by MapDelegate(weapons)
/**
 * Writes two registries: the equipment entry with requirement and stats, and the weapon entry from
 * twoHanded, attackTime and preferredHand. The combat type is left untouched.
 */
fun Item.weapon(skill: SkillBase, level: Int, attackTime: Long, twoHanded: Boolean = false, preferredHand: Hand = Hand.MAIN_HAND, weaponStats: Map<EquipmentStat, Int>.() -> Unit) {
    equipment(skill, level, weaponStats)
    weaponDetails = StaticWeaponDetails(twoHanded, attackTime, preferredHand)
}

private val combatTypes = hashMapOf<Item, CombatType>()
/**
 * Unlike the other stack getters, this reads through the Item property, and so through
 * MapDelegate, not the map directly.
 */
val ItemStack.combatType get() : CombatType? = func_77973_b().combatType
var Item.combatType by MapDelegate(combatTypes)

/**
 * The registries above in the set/get form the item library and the kits call. Their JVM names
 * differ from the property accessors, which already take these names.
 */
@JvmName("putEquipmentDetails") fun Item.setEquipmentDetails(details: EquipmentDetails) { equipmentDetails = details }
/**
 * Equipment details is the only registry with a get-form function here; the others are read
 * through their properties.
 */
@JvmName("findEquipmentDetails") fun Item.getEquipmentDetails() = equipmentDetails
@JvmName("putWeaponDetails") fun Item.setWeaponDetails(details: WeaponDetails) { weaponDetails = details }
@JvmName("putSpecialAttack") fun Item.setSpecialAttack(attack: SpecialAttack) { specialAttack = attack }
@JvmName("putPassiveEffect") fun Item.setPassiveEffect(effect: PassiveEffect) { passiveEffect = effect }
@JvmName("putCombatType") fun Item.setCombatType(type: CombatType) { combatType = type }
