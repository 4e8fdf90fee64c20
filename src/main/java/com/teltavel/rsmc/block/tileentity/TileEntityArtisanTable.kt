package com.teltavel.rsmc.block.tileentity

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.inventory.Inventory
import net.minecraft.tileentity.TileEntity

/**
 * An artisan table: a 3 by 3 crafting grid in slots 0 to 8, row by row, and the tool (the
 * auxiliary item ArtisanRecipeManager.findMatchingRecipe reads) in slot 9.
 */
class TileEntityArtisanTable : TileEntity(ItemLibrary.tile_artisan_table) {
    val inventory = Inventory(10)
}
