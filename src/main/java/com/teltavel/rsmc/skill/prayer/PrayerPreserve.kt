package com.teltavel.rsmc.skill.prayer

/** Boosted skills fall back to their level [factor] times as slowly: boosts last half as long again. */
object PrayerPreserve : PrayerBehavior() {
    /**
     * At 1.5, a boost that would fade in 60 seconds fades in 90.
     */
    const val factor = 1.5
}
