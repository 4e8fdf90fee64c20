package com.teltavel.rsmc.skill.combat

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import net.minecraft.entity.LivingEntity

object CombatCalculator {
    /**
     * The sum of one stat over everything the entity wears and holds: its armour slots, both
     * hands and the mod's own slots (cape, neck, gloves, hand jewelry). Items without equipment
     * details add nothing.
     */
    fun getStatBonus(entity: LivingEntity, stat: EquipmentStat): Int =
        EquipmentSlot.values().sumOf { slot ->
            val stack = entity.rsmc.equipment.get(entity, slot)
            // A stat the details leave out counts 0, and so does a slot whose stack has no
            // details.
            stack.equipmentDetails?.getStats(stack)?.get(stat) ?: 0
        }
}
