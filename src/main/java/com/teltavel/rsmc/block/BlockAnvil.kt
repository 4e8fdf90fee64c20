package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** The anvil that bars are smithed on. */
class BlockAnvil(properties: Properties) : Block(properties)
