package com.teltavel.rsmc.skill.prayer

/** Health regenerates [factor] times as fast, twice as in the classic game. */
object PrayerRapidHeal : PrayerBehavior() {
    /**
     * At 2.0, each point of health regenerates in half the ticks.
     */
    const val factor = 2.0
}
