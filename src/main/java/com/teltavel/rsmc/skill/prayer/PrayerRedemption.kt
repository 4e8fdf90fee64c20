package com.teltavel.rsmc.skill.prayer

/**
 * When health falls below [threshold] of the maximum, heals [heal] of the Prayer level and uses
 * up the remaining prayer points.
 */
object PrayerRedemption : PrayerBehavior() {
    /**
     * At 20 maximum health the threshold is 2; Prayer level 60 heals 15.
     */
    const val threshold = 0.1
    const val heal = 0.25
}
