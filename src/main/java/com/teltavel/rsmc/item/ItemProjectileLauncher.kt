package com.teltavel.rsmc.item

import net.minecraft.item.Item

/**
 * Shoots ammunition of its projectile type at velocity, once drawn for drawTime ticks (72 for a
 * kit's crossbow, 48 for Karil's).
 */
open class ItemProjectileLauncher(properties: Properties, val projectileType: ProjectileType, val velocity: Float, val drawTime: Int) :
    Item(properties)
