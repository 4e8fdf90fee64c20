package com.teltavel.rsmc.block.tileentity

import net.minecraft.tileentity.TileEntity

/** A potion crucible, where potions are mixed. */
class TileEntityPotionCrucible : TileEntity()
