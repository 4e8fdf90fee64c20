package com.teltavel.rsmc.item

/** A kit's launcher, tinted in its metal's colour. */
class ItemDecoratableProjectileLauncher(properties: Properties, projectileType: ProjectileType, velocity: Float, drawTime: Int) :
    ItemProjectileLauncher(properties, projectileType, velocity, drawTime)
