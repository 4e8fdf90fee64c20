package com.teltavel.rsmc.library.kit

import net.minecraft.block.Block
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraftforge.common.ToolType

/**
 * The metal kits' burners, statuettes and ranges: a block of iron's hardness 5 and resistance 6,
 * mined with a pickaxe. Fresh on each read, as the blocks go on to set their own.
 */
val METAL_PROPERTIES: Block.Properties
    get() = Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
            .func_200948_a(5f, 6f).harvestTool(ToolType.PICKAXE)
