package com.teltavel.rsmc.droptable

import net.minecraft.item.ItemStack

/**
 * What an entity's drop tables gave: none to roll (keep the vanilla drops), or their items.
 */
sealed class DropResult(val items: List<ItemStack>)

/**
 * One shared instance; a NonEmptyDropResult may still hold no items.
 */
object EmptyDropResult : DropResult(emptyList())

class NonEmptyDropResult(items: List<ItemStack>) : DropResult(items)
