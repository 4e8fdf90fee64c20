package com.teltavel.rsmc.item

import net.minecraft.item.Item

/** Nails for building; strength is the whole part of their metal's tier. */
class ItemNail(properties: Properties, val strength: Int) : Item(properties)
