package com.teltavel.rsmc.skill.prayer

import net.minecraft.entity.LivingEntity

/**
 * What a prayer does. The prayer tick calls [onActivate] when it switches the prayer on for an
 * entity and [onDeactivate] when it switches it off; behaviours whose effect is read while the
 * prayer is on (protection, regeneration, the combat ones) change nothing at either point.
 */
abstract class PrayerBehavior {
    /**
     * Both do nothing by default, so behaviours read while the prayer is on need not override
     * them.
     */
    open fun onActivate(entity: LivingEntity) {}

    open fun onDeactivate(entity: LivingEntity) {}
}
