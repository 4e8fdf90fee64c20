package com.teltavel.rsmc.block.tileentity

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.tileentity.TileEntity

/** A potion crucible, where potions are mixed. */
class TileEntityPotionCrucible : TileEntity(ItemLibrary.tile_potion_crucible)
