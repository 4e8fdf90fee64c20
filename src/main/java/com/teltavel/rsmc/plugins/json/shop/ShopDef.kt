package com.teltavel.rsmc.plugins.json.shop

import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ItemStackDef
import com.teltavel.rsmc.trading.EntityShop
import com.teltavel.rsmc.trading.EntityShops
import com.teltavel.rsmc.trading.ShopItem

/** An item of a shop: what, at what price, and how many it stocks (ten unless given). */
class ShopItemDef(item: String, count: Int?, val price: Int, val stock: Int?) : ItemStackDef(item, count)

/**
 * A shop and what it sells; items that aren't registered are left out.
 */
class ShopDef(val name: String, val items: Array<ShopItemDef>) : PluginDef {
    /**
     * Each stack is checked with func_190926_b, and the ones it holds for are left out. Stock
     * defaults to ten.
     */
    override fun addItem() = EntityShops.addShop(
        EntityShop(name, items.mapNotNull { def -> def.getItemStack().takeIf { !it.func_190926_b() }?.let { ShopItem(it, def.price, def.stock ?: 10) } })
    )

    /**
     * Removes the shop by its name.
     */
    override fun removeItem() = EntityShops.removeItem(name)
}
