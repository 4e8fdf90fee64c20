package com.teltavel.rsmc.droptable

import net.minecraft.entity.LivingEntity
import java.util.Random

/**
 * One roll of drop tables: whose drops, who caused them (null when nobody did), the random they
 * roll with, and the luck that shifts weighted picks.
 */
class DropTableContext(val target: LivingEntity, val attacker: LivingEntity?, val random: Random, val luck: Float)
