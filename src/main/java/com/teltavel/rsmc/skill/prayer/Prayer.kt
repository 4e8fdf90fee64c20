package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.skill.SkillRequirements

/**
 * A prayer: the levels it needs, what it does while on, and whether it shows above the head.
 * [drain] is in prayer points per ten seconds (200 ticks): Prayers passes 1 / den, so den is the
 * seconds per point divided by ten, as in the classic game (1.2 drains a point every 12 seconds,
 * rapid restore's 3.6 one every 36 and piety's 0.15 one every 1.5).
 */
class Prayer(
    val name: String,
    val requirements: SkillRequirements,
    val drain: Double,
    val behavior: PrayerBehavior,
    val overhead: Boolean = false
)
