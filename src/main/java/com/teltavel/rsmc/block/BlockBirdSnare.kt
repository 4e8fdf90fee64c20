package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** A bird snare, which hunters set for birds. */
class BlockBirdSnare(properties: Properties) : Block(properties)
