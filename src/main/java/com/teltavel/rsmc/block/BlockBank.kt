package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** A bank booth, where players keep their items. */
class BlockBank(properties: Properties) : Block(properties)
