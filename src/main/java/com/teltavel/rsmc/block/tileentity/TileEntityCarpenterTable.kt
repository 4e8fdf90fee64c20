package com.teltavel.rsmc.block.tileentity

import net.minecraft.tileentity.TileEntity

/** A carpenter table, where fletching is done. */
class TileEntityCarpenterTable : TileEntity()
