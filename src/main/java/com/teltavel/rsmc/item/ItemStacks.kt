package com.teltavel.rsmc.item

import net.minecraft.block.Block
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.ActionResultType
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World

/** A stack of count of this item. */
fun Item.stack(count: Int) = ItemStack(this, count)

/**
 * stackOf for Java, because Item.stack(count) already compiles to stack(Item, int).
 */
@JvmName("stackOf")
fun stack(item: Item, count: Int) = item.stack(count)

/** A stack of count of the block's item. */
@JvmName("stackOf")
fun stack(block: Block, count: Int) = block.func_199767_j().stack(count)

/** A one-item stack. */
val Item.stack get() = stack(1)

val Block.stack get() = func_199767_j().stack

/**
 * toStack for Java, because the stack property's getter is already getStack(Item).
 */
@JvmName("toStack")
fun Item.getStack() = stack

@JvmName("toStack")
fun Block.getStack() = stack

/**
 * stackOf for Java, because getStack(Item) is taken by the stack property's getter.
 */
@JvmName("stackOf")
fun getStack(item: Item) = item.stack

@JvmName("stackOf")
fun getStack(block: Block) = block.stack

/** The result of a use that failed, holding this stack. */
val ItemStack.fail get() = ActionResult(ActionResultType.FAIL, this)

val ItemStack.success get() = ActionResult(ActionResultType.SUCCESS, this)

/**
 * Tells the player the translated message. Both sides run item and block use, so only the client
 * side says it, and the player reads it once.
 */
fun PlayerEntity.sendMessage(key: String, world: World) {
    if (world.field_72995_K) func_145747_a(TranslationTextComponent(key))
}

/**
 * Says the same as sendMessage, on the client side only.
 */
fun PlayerEntity.sendFailureMessage(key: String, world: World) = sendMessage(key, world)

/** Tells the player why the use failed, and fails it. */
fun sendFailureMessage(player: PlayerEntity, stack: ItemStack, key: String, world: World = player.field_70170_p): ActionResult<ItemStack> {
    player.sendFailureMessage(key, world)
    return stack.fail
}
