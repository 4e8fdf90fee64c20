package com.teltavel.rsmc.item

import net.minecraft.item.Item

/** A weapon or shield held in the hand; its levels, stats and speed are its weapon details. */
open class ItemMeleeWeapon(properties: Properties) : Item(properties)
