package com.teltavel.rsmc.event

import com.teltavel.rsmc.droptable.DropTableDropProvider
import com.teltavel.rsmc.util.WeightedObject
import net.minecraft.entity.LivingEntity

/**
 * Posted before a drop table rolls for an attacker: listeners may add or remove entries of the
 * table's weighted drops.
 */
class GroomDropsEvent(
    val attacker: LivingEntity,
    val target: LivingEntity,
    val drops: MutableSet<WeightedObject<DropTableDropProvider>>
) : RSMCEntityEvent(attacker)
