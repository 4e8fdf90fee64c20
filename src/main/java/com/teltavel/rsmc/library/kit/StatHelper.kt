package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.skill.combat.combattype.CombatType
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyMagic
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyMelee
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyRanged
import com.teltavel.rsmc.skill.combat.equipment.bonus.defence

/**
 * The armour and shield stats of one tier. id is the tier shifted down so the first tier gives 0
 * (tierValue - 1, or usageLevel / 10.0). A piece of slot weight w gives
 * defence = (w * (id + 1)).toInt() and half that, truncated, as accuracy of combatType, the style
 * the piece is worn for. The weights are the ghostly set's defence (boots 2, robe 4, raiment 5,
 * hood 3, gloves 2, mantle 5), which needs no level, so it is the first tier; the lighter metal
 * pieces (chainmail, open helmet) sit one below their full ones and the shield one below the chest.
 */
class StatHelper(private val id: Double, private val combatType: CombatType) {
    /**
     * Each val is a block of setters applied later to a stat map; reading it sets nothing.
     */
    val bootStats = armour(2)
    val legsStats = armour(4)
    val chestStats = armour(5)
    val lightBodyStats = armour(4)
    val headStats = armour(3)
    val fullHelmStats = armour(4)
    val gloveStats = armour(2)
    val capeStats = armour(5)
    val shieldStats = armour(4)

    private fun armour(weight: Int): Map<EquipmentStat, Int>.() -> Unit {
        // Computed once per slot. An id 0 chest gives 5 defence and 2 accuracy. At id 2, a chest
        // gives 15 and 7, and legs give 12 and 6.
        val value = (weight * (id + 1)).toInt()
        return {
            defence = value
            // Any other style, melee included, gets melee accuracy.
            when (combatType) {
                CombatTypes.ranged -> accuracyRanged = value / 2
                CombatTypes.magic -> accuracyMagic = value / 2
                else -> accuracyMelee = value / 2
            }
        }
    }
}
