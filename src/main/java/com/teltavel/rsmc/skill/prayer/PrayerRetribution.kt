package com.teltavel.rsmc.skill.prayer

/** On death, deals up to [damage] of the Prayer level to each enemy close by. */
object PrayerRetribution : PrayerBehavior() {
    /**
     * At Prayer level 80, each entity close by takes up to 20.
     */
    const val damage = 0.25
}
