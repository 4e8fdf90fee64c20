package com.teltavel.rsmc.entity.ai

import net.minecraft.entity.MobEntity
import net.minecraft.entity.ai.goal.MeleeAttackGoal

/**
 * A melee attack that a mob keeps to while its target is alive and within range blocks.
 */
class PriorityAttackGoal(attacker: MobEntity, speed: Double, private val range: Double) : MeleeAttackGoal(attacker, speed) {
    override fun func_75250_a(): Boolean {
        val target = attacker.func_70638_az() ?: return false
        val dx = target.posX - attacker.posX
        val dy = target.posY - attacker.posY
        val dz = target.posZ - attacker.posZ
        // Comparing squared distances skips the square root: range 4 accepts up to 16. A dead
        // target stops the goal.
        return target.isAlive && dx * dx + dy * dy + dz * dz <= range * range
    }
}
