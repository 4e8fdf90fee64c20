package com.teltavel.rsmc.plugins.json.mob

import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStat
import com.teltavel.rsmc.skill.combat.equipment.bonus.EquipmentStats

/**
 * A patch's bonus name as the stat it names, an equipment stat first, then a skill, as variants
 * read them; null for an unknown one.
 */
internal object BonusStatByName : (String) -> EquipmentStat? {
    /**
     * A name that is both an equipment stat and a skill gives the equipment stat.
     */
    override fun invoke(name: String): EquipmentStat? = EquipmentStats[name] ?: Skills.get(name)
}
