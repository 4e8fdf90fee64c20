package com.teltavel.rsmc.skill.prayer

/** Lowered skills come back up to their level [factor] times as fast, twice as in the classic game. */
object PrayerRapidRestore : PrayerBehavior() {
    /**
     * At 2.0, a lowered level comes back in half the time.
     */
    const val factor = 2.0
}
