package com.teltavel.rsmc.library

import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import net.minecraft.block.Block
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.Item

/** The colour handler of each tinted item, which the client asks for the colour of each layer. */
object Tints {
    /**
     * Keyed by item, so tinting the same item a second time replaces its earlier handler.
     */
    val handlers = HashMap<Item, IItemColor>()
}

/** Tints an item through handler. */
fun <T : Item> tint(entry: T, handler: IItemColor): T = entry.also { Tints.handlers[it] = handler }

/** Tints the block's item; call it after pre, which makes that item. */
fun <T : Block> tint(entry: T, handler: IItemColor): T = entry.also { tint(it.func_199767_j(), handler) }

/** Layer i is drawn in colors[i]; layers past the last colour are left as drawn. */
fun <T : Item> tint(entry: T, vararg colors: Int): T = tint(entry, LayerColorHandler(*colors))

fun <T : Block> tint(entry: T, vararg colors: Int): T = tint(entry, LayerColorHandler(*colors))

/**
 * Each extension erases to the same JVM signature as the plain tint of its receiver type, so each
 * one needs its own JvmName.
 */
@JvmName("tintItemWith")
fun <T : Item> T.tint(handler: IItemColor): T = tint(this, handler)

@JvmName("tintBlockWith")
fun <T : Block> T.tint(handler: IItemColor): T = tint(this, handler)

@JvmName("tintItemIn")
fun <T : Item> T.tint(vararg colors: Int): T = tint(this, *colors)

@JvmName("tintBlockIn")
fun <T : Block> T.tint(vararg colors: Int): T = tint(this, *colors)

/**
 * Infix form for an array already built, such as item tint intArrayOf(a, b); it spreads the array
 * into the vararg form.
 */
@JvmName("tintItemInArray")
infix fun <T : Item> T.tint(colors: IntArray): T = tint(this, *colors)
