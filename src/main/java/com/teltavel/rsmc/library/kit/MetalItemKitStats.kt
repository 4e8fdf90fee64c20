package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyMelee
import com.teltavel.rsmc.skill.combat.equipment.bonus.accuracyRanged
import com.teltavel.rsmc.skill.combat.equipment.bonus.defence
import com.teltavel.rsmc.skill.combat.equipment.bonus.powerMelee
import com.teltavel.rsmc.skill.combat.equipment.bonus.powerRanged

/**
 * The stat setups of MetalItemKit.registerEquipment, by tier id (tierValue - 1) and the attack
 * time its weapon call passes, 12 of which make one combat tick (a dagger's 36 is 3, the
 * greatsword's 84 is 7). With t = id + 1 and ticks = attackTime / 12, a weapon's power is
 * t * ticks, so every weapon of a tier deals the same damage over time, and its accuracy is
 * t * (8 - ticks): fast weapons hit more often, slow ones harder. Both are truncated.
 */
internal abstract class MetalItemKitStats(id: Double, attackTime: Int) : (Map<EquipmentStat, Int>) -> Unit {
    protected val t = id + 1
    /**
     * Integer division: 36 gives 3, and 40 also gives 3. An attack time of 96 or more gives 8 or
     * more ticks, and so an accuracy of 0 or below.
     */
    private val ticks = attackTime / 12
    /**
     * At tier 1 (id 0), a dagger has accuracy 5 and power 3, and a greatsword 1 and 7. At id 0.5,
     * a dagger's 7.5 and 4.5 truncate to 7 and 4.
     */
    protected val accuracy = (t * (8 - ticks)).toInt()
    protected val power = (t * ticks).toInt()
}

/** A melee weapon: the accuracy and power of its attack time. */
internal abstract class MetalItemKitMeleeStats(id: Double, attackTime: Int) : MetalItemKitStats(id, attackTime) {
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.accuracyMelee = accuracy
        stats.powerMelee = power
    }
}

/** Arrows carry the power of one shot from a 48-tick launcher. */
internal class ArrowStats(id: Double) : MetalItemKitStats(id, 48) {
    /**
     * 48 gives 4 ticks, so arrows of tier t carry power 4t.
     */
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.powerRanged = power
    }
}

/** Bolts carry the power of one shot from the 48-tick crossbow. */
internal class BoltStats(id: Double) : MetalItemKitStats(id, 48) {
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.powerRanged = power
    }
}

/** The crossbow only aims; its bolts give the power. */
internal class CrossbowStats(id: Double) : MetalItemKitStats(id, 48) {
    /**
     * Accuracy 4t only; the power stays with the bolts.
     */
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.accuracyRanged = accuracy
    }
}

/** A thrown weapon is launcher and ammunition at once: ranged accuracy and power. */
internal open class MetalItemKitThrownStats(id: Double) : MetalItemKitStats(id, 48) {
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.accuracyRanged = accuracy
        stats.powerRanged = power
    }
}

internal class DartStats(id: Double) : MetalItemKitThrownStats(id)
internal class ThrowingKnifeStats(id: Double) : MetalItemKitThrownStats(id)
internal class JavelinStats(id: Double) : MetalItemKitThrownStats(id)
/**
 * A hatchet's 60 gives 5 ticks: accuracy 3t, power 5t. The pickaxe, battleaxe and warhammer at 72
 * give 2t and 6t.
 */
internal class HatchetStats(id: Double) : MetalItemKitMeleeStats(id, 60)
internal class PickaxeStats(id: Double) : MetalItemKitMeleeStats(id, 72)
internal class DaggerStats(id: Double) : MetalItemKitMeleeStats(id, 36)
internal class MaceStats(id: Double) : MetalItemKitMeleeStats(id, 48)
internal class SwordStats(id: Double) : MetalItemKitMeleeStats(id, 60)
internal class ScimitarStats(id: Double) : MetalItemKitMeleeStats(id, 48)
internal class ClawStats(id: Double) : MetalItemKitMeleeStats(id, 48)
internal class BattleaxeStats(id: Double) : MetalItemKitMeleeStats(id, 72)
internal class WarhammerStats(id: Double) : MetalItemKitMeleeStats(id, 72)
internal class GreatswordStats(id: Double) : MetalItemKitMeleeStats(id, 84)

/**
 * The defender, held in the off hand, aims like a 48-tick weapon and parries with half a shield's
 * defence (StatHelper's shield weight 4, halved: 2 * t).
 */
internal class DefenderStats(id: Double) : MetalItemKitStats(id, 48) {
    override fun invoke(stats: Map<EquipmentStat, Int>) {
        stats.accuracyMelee = accuracy
        // Tier 3 gives defence 6 beside a melee accuracy of 12.
        stats.defence = (2 * t).toInt()
    }
}
