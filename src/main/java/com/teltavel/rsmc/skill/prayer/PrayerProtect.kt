package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.skill.combat.combattype.CombatType

/** While on, attacks of [type] deal no damage to the one praying. */
class PrayerProtect(val type: CombatType) : PrayerBehavior()
