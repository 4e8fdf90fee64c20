package com.teltavel.rsmc.block.tileentity

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.tileentity.TileEntity

/** A charming table, where jewellery is charmed. */
class TileEntityCharmingTable : TileEntity(ItemLibrary.tile_charming_table)
