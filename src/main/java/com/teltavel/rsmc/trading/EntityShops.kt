package com.teltavel.rsmc.trading

import com.teltavel.rsmc.LOGGER
import com.teltavel.rsmc.plugins.PluginDataManager
import net.minecraft.entity.merchant.villager.VillagerEntity
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.nbt.CompressedStreamTools
import net.minecraft.world.World
import java.io.File
import java.io.IOException
import kotlin.math.sign

/** An item a shop sells at a price in coins, and how many it keeps in stock when left alone. */
class ShopItem(val stack: ItemStack, val price: Int, val normalStock: Int) {
    /**
     * Starts at the normal amount; addShop may replace it with the saved stock.
     */
    var stock = normalStock
}

/**
 * A shop that villagers tagged "shop:<name>" keep.
 */
class EntityShop(val name: String, val items: List<ShopItem>) {
    /** Moves each item's stock one step back towards its normal amount. */
    fun normalizeStock() = items.forEach { it.stock += (it.normalStock - it.stock).sign }
}

/**
 * The shops that plugins define, by name. Their stock is saved with the world, in
 * "rsmc/shops.dat" under the server's folder, and read back when a shop is defined again.
 */
object EntityShops : PluginDataManager<String, EntityShop>() {
    /**
     * Keeps an entry for every shop saved, so shops no longer defined are still written back with
     * their last stock.
     */
    private val saved = CompoundNBT()

    fun findMatchingShop(villager: VillagerEntity): EntityShop? =
        villager.tags.firstOrNull { it.startsWith("shop:") }?.let { getItem(it.removePrefix("shop:")) }

    fun addShop(shop: EntityShop) {
        // Reads the file on every add. Without a server or a file, or on a read error, the stock
        // kept in memory is used.
        val stock = readSaved().func_74775_l(shop.name)
        // Stock is keyed by item index, so reordering a shop's items moves its saved stock; an
        // item with no entry keeps its normal stock.
        shop.items.forEachIndexed { i, item -> if (stock.func_74764_b("$i")) item.stock = stock.func_74762_e("$i") }
        addItem(shop.name, shop)
    }

    fun saveInventories(world: World) {
        // Without a server nothing is written.
        val file = file(world) ?: return
        getItems().forEach { shop ->
            saved.func_218657_a(shop.name, CompoundNBT().apply { shop.items.forEachIndexed { i, item -> func_74768_a("$i", item.stock) } })
        }
        try {
            // Makes the rsmc folder on the first save.
            file.parentFile.mkdirs()
            file.outputStream().use { CompressedStreamTools.writeCompressed(saved, it) }
        } catch (e: IOException) {
            LOGGER.error("Could not save the shops to $file", e)
        }
    }

    private fun file(world: World) = world.func_73046_m()?.let { File(it.func_71238_n(), "rsmc/shops.dat") }

    private fun readSaved(): CompoundNBT {
        val file = net.minecraftforge.fml.server.ServerLifecycleHooks.getCurrentServer()?.let { File(it.func_71238_n(), "rsmc/shops.dat") }
        if (file == null || !file.isFile) return saved
        return try {
            file.inputStream().use { CompressedStreamTools.readCompressed(it) }
        } catch (e: IOException) {
            saved
        }
    }
}
