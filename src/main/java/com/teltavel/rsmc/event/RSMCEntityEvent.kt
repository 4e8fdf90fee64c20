package com.teltavel.rsmc.event

import net.minecraft.entity.LivingEntity
import net.minecraftforge.event.entity.living.LivingEvent

/**
 * An event of the mod's about one living entity, posted on Forge's bus.
 */
open class RSMCEntityEvent(entity: LivingEntity) : LivingEvent(entity)
