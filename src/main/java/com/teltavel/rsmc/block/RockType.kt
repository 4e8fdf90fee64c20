package com.teltavel.rsmc.block

import net.minecraft.block.Block
import net.minecraft.block.Blocks

/** The rock an ore is found in, which its veins replace. */
enum class RockType(val rock: Block) {
    /**
     * Each rock is a single block, so its variants count as other rock.
     */
    STONE(Blocks.field_150348_b),
    NETHERRACK(Blocks.field_150424_aL)
}
