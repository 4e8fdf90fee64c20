package com.teltavel.rsmc.block

import net.minecraft.block.Block

/** A bank deposit box, where players put items into their bank. */
class BlockBankDeposit(properties: Properties) : Block(properties)
