package com.teltavel.rsmc.entity

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.skill.Skills
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.SharedMonsterAttributes

/**
 * Max health follows the Constitution level: two points (one heart) a level, and never below the
 * vanilla 20, so levels 1 to 10 keep 20 and level 100 gives 200.
 */
object MaxHealthModifier {
    fun updateMaxHealth(entity: LivingEntity) {
        val level = entity.getRsmc().skills.getSkill(Skills.CONSTITUTION).level
        entity.attributes.getAttributeInstance(SharedMonsterAttributes.MAX_HEALTH)?.baseValue = maxOf(20.0, level * 2.0)
    }
}
