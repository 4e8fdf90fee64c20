package com.teltavel.rsmc.item.data.value

import net.minecraft.item.Item

/**
 * What each item is worth in coins. The server works the values out at start; a client holds the
 * copy the server sent it on login.
 */
object ItemValues {
    /**
     * An item missing here is worth 0 through Item.value.
     */
    val itemValues = HashMap<Item, Int>()
}
