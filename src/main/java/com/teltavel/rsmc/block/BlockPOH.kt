package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** The teleporter of player-owned houses. */
class BlockPOH(properties: Properties) : Block(properties)
