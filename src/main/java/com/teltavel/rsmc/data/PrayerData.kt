package com.teltavel.rsmc.data

import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.prayer.Prayer
import com.teltavel.rsmc.skill.prayer.Prayers
import net.minecraft.entity.LivingEntity
import net.minecraft.nbt.CompoundNBT

/**
 * An entity's prayer points and the prayers it has on.
 */
class PrayerData {
    var points = 0.0
    val active = LinkedHashSet<Prayer>()

    /** Switches a prayer on; false when the entity lacks its level or has no points. */
    fun activate(entity: LivingEntity, prayer: Prayer): Boolean {
        val level = entity.rsmc.skills.getSkill(Skills.PRAYER).level
        // add fails for a prayer that is already on, so onActivate never runs twice for it.
        if (points <= 0 || prayer.requirements.level > level || !active.add(prayer)) return false
        prayer.behavior.onActivate(entity)
        return true
    }

    fun deactivate(entity: LivingEntity, prayer: Prayer) {
        if (active.remove(prayer)) prayer.behavior.onDeactivate(entity)
    }

    /**
     * One tick of drain from the prayers on, each prayer's drain being points per 200 ticks. True
     * when the points ran out this tick and every prayer was switched off.
     */
    fun tick(entity: LivingEntity): Boolean {
        if (active.isEmpty()) return false
        // Two prayers draining 10 each cost 20 / 200 = 0.1 points a tick.
        points -= active.sumOf { it.drain } / 200
        if (points > 0) return false
        points = 0.0
        // Copied first, since deactivate removes entries from the set being walked.
        active.toList().forEach { deactivate(entity, it) }
        return true
    }

    fun writeToNBT(tag: CompoundNBT) {
        tag.putDouble("points", points)
        tag.putString("active", active.joinToString(",") { it.name })
    }

    fun readFromNBT(tag: CompoundNBT) {
        points = tag.getDouble("points")
        val names = tag.getString("active").split(",")
        active.clear()
        // Names not among Prayers are dropped, and the order follows Prayers rather than the saved
        // list.
        active.addAll(Prayers.filter { it.name in names })
    }
}
