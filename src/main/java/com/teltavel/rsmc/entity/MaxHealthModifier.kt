package com.teltavel.rsmc.entity

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.skill.Skills
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.SharedMonsterAttributes
import net.minecraft.entity.ai.attributes.AttributeModifier
import java.util.UUID

/**
 * Max health follows the Constitution level: two points (one heart) a level, and never below the
 * vanilla 20, so levels 1 to 10 keep 20 and level 100 gives 200. It is a modifier adding what the
 * level gives over 20 on top of the entity's base value, so a base that a variant sets stands.
 */
object MaxHealthModifier {
    private val ID = UUID.fromString("5d3c2a0e-6f1b-4e57-9a3c-1b7f4d2e8c90")

    fun updateMaxHealth(entity: LivingEntity) {
        val level = entity.getRsmc().skills.getSkill(Skills.CONSTITUTION).level
        val instance = entity.attributes.getAttributeInstance(SharedMonsterAttributes.MAX_HEALTH) ?: return
        // Vanilla refuses a second modifier with the same UUID, so the old one is removed first.
        instance.removeModifier(ID)
        // Level 30 adds 60 - 20 = 40, for 60 on a base of 20.
        instance.applyModifier(AttributeModifier(ID, "Constitution", maxOf(0.0, level * 2.0 - 20), AttributeModifier.Operation.ADDITION))
    }
}
