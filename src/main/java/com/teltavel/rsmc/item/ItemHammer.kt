package com.teltavel.rsmc.item

import net.minecraft.item.Item

/** A smithing hammer; harvestLevel is its metal's (tier + 1), 1 for the stone hammer. */
class ItemHammer(properties: Properties, val harvestLevel: Int) : Item(properties)
