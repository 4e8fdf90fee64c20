package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** A deadfall trap, which hunters set for kebbits. */
class BlockDeadfall(properties: Properties) : Block(properties)
