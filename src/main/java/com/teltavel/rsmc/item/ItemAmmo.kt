package com.teltavel.rsmc.item

import net.minecraft.item.Item

/** Ammunition for launchers of its projectile type; color tints its flight. */
class ItemAmmo(properties: Properties, val projectileType: ProjectileType, val color: Int) : Item(properties)
