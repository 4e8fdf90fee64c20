/*
 * Declares the prayer catalogue as singleton properties, each built by one of three private
 * helpers that wrap a Prayer with a prayer-level requirement and pass it to register. boost
 * attaches a PrayerBoostSkill for one skill, protect attaches a PrayerProtect for a combat type
 * and always sets the overhead flag, and basic takes any PrayerBehavior with overhead off unless
 * true is passed. Object properties initialize top to bottom, so register is called in declaration
 * order, which here is also ascending level order.
 */
package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combattype.CombatType
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import com.teltavel.rsmc.util.IterableObject

object Prayers : IterableObject<Prayer>() {
    /**
     * The den column is inverted before it reaches Prayer: 1.2 gives about 0.833, 0.6 about 1.67
     * and 0.3 about 3.33, so a smaller den yields a larger value. The last column is the boost
     * amount, stepping 0.05, 0.1, 0.15 from low to high tiers.
     */
    val defence_low         = boost(        "defence_low",       1,      1.2,  Skills.DEFENCE, 0.05)
    val strength_low        = boost(        "strength_low",      4,      1.2,  Skills.STRENGTH, 0.05)
    val attack_low          = boost(        "attack_low",        7,      1.2,  Skills.ATTACK, 0.05)
    val ranged_low          = boost(        "ranged_low",        8,      1.2,  Skills.RANGED, 0.05)
    val magic_low           = boost(        "magic_low",         9,      1.2,  Skills.MAGIC, 0.05)
    val defence_med         = boost(        "defence_med",       10,     0.6,  Skills.DEFENCE, 0.1)
    val strength_med        = boost(        "strength_med",      13,     0.6,  Skills.STRENGTH, 0.1)
    val attack_med          = boost(        "attack_med",        16,     0.6,  Skills.ATTACK, 0.1)
    val rapid_restore       = basic("rapid_restore", 19, 3.6, PrayerRapidRestore)
    val rapid_heal          = basic("rapid_heal", 22, 1.8, PrayerRapidHeal)
    val ranged_med          = boost("ranged_med", 26, 0.6, Skills.RANGED, 0.1)
    val magic_med           = boost("magic_med", 27, 0.6, Skills.MAGIC, 0.1)
    val defence_high        = boost("defence_high", 28, 0.3, Skills.DEFENCE, 0.15)
    val strength_high       = boost("strength_high", 31, 0.3, Skills.STRENGTH, 0.15)
    val attack_high         = boost("attack_high", 34, 0.3, Skills.ATTACK, 0.15)

    val magic_protect       = protect("magic_protect", 37, 0.3, CombatTypes.magic)
    val ranged_protect      = protect("ranged_protect", 40, 0.3, CombatTypes.ranged)
    val melee_protect       = protect("melee_protect", 43, 0.3, CombatTypes.melee)

    val ranged_high         = boost("ranged_high", 44, 0.3, Skills.RANGED, 0.15)
    val magic_high          = boost("magic_high", 45, 0.3, Skills.MAGIC, 0.15)

    /**
     * These three are the only basic prayers that pass true for overhead.
     */
    val retribution         = basic("retribution", 46, 1.2, PrayerRetribution, true)
    val redemption          = basic("redemption", 49, 0.6, PrayerRedemption, true)
    val smite               = basic("smite", 52, 0.2, PrayerSmite, true)

    val preserve            = basic("preserve", 55, 1.8, PrayerPreserve)

    /**
     * PrayerMaster applies one amount to several skills; chivalry uses 0.2 over three skills while
     * the later three use 0.25.
     */
    val chivalry            = basic("chivalry", 60, 0.2, PrayerMaster(arrayOf(Skills.ATTACK, Skills.STRENGTH, Skills.DEFENCE), 0.2))
    val piety               = basic("piety", 70, 0.15, PrayerMaster(arrayOf(Skills.ATTACK, Skills.STRENGTH, Skills.DEFENCE), 0.25))
    val rigour              = basic("rigour", 74, 0.15, PrayerMaster(arrayOf(Skills.RANGED, Skills.DEFENCE), 0.25))
    val augury              = basic("augury", 77, 0.15, PrayerMaster(arrayOf(Skills.MAGIC, Skills.DEFENCE), 0.25))

    /**
     * Each helper builds a fresh SkillRequirements holding only the Prayer level and returns the
     * result of register.
     */
    private fun boost(name: String, level:Int, den:Double, skill:SkillBase, amount:Double): Prayer =
        register(Prayer(name, SkillRequirements().require(Skills.PRAYER, level), 1 / den, PrayerBoostSkill(skill, amount)))

    private fun protect(name: String, level:Int, den:Double, type: CombatType) =
        register(Prayer(name, SkillRequirements().require(Skills.PRAYER, level), 1 / den, PrayerProtect(type), true))

    private fun basic(name:String, level: Int, den:Double, behavior: PrayerBehavior, overhead:Boolean=false): Prayer =
        register(Prayer(name, SkillRequirements().require(Skills.PRAYER, level), 1 / den, behavior, overhead))
}
