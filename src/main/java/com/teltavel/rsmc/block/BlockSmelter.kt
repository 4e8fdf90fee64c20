package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** The furnace that ores are smelted into bars in. */
class BlockSmelter(properties: Properties) : Block(properties)
