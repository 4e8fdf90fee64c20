package com.teltavel.rsmc.skill.combat

import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.entity.LivingEntity
import net.minecraft.inventory.EquipmentSlotType

object CombatCalculator {
    /**
     * The sum of one stat over everything the entity wears and holds: its armour slots and both
     * hands. Items without equipment details add nothing.
     */
    fun getStatBonus(entity: LivingEntity, stat: EquipmentStat): Int =
        EquipmentSlotType.values().sumOf { slot ->
            val stack = entity.func_184582_a(slot)
            stack.equipmentDetails?.getStats(stack)?.get(stat) ?: 0
        }
}
