package com.teltavel.rsmc.container.inventory

import com.teltavel.rsmc.container.itemstack.WrappedStack
import net.minecraft.item.ItemStack

/** The stack as a real wrapped stack: its count is the stack's own. */
fun getWrapped(stack: ItemStack) = WrappedStack(stack)
