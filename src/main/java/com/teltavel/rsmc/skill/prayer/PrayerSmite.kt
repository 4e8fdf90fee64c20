package com.teltavel.rsmc.skill.prayer

/** Each hit dealt also drains the target's prayer points by [drain] of the damage. */
object PrayerSmite : PrayerBehavior() {
    /**
     * A hit of 8 drains 2 prayer points from the one hit.
     */
    const val drain = 0.25
}
