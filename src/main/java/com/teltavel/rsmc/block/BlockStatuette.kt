package com.teltavel.rsmc.block

import com.teltavel.rsmc.library.kit.MetalItemKit
import net.minecraft.block.Block

/** A statuette cast from the metal of kit, an ornament that construction builds. */
class BlockStatuette(properties: Properties, val kit: MetalItemKit) : Block(properties)
