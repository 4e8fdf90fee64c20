package com.teltavel.rsmc.block.tileentity

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.tileentity.TileEntity

/** A carpenter table, where fletching is done. */
class TileEntityCarpenterTable : TileEntity(ItemLibrary.tile_carpenter_table)
