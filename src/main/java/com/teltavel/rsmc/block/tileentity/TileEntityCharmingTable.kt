package com.teltavel.rsmc.block.tileentity

import net.minecraft.tileentity.TileEntity

/** A charming table, where jewellery is charmed. */
class TileEntityCharmingTable : TileEntity()
