package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** A rock whose ore has been mined out. */
class BlockEmptyOre(properties: Properties) : Block(properties)
