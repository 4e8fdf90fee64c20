package com.teltavel.rsmc.block.tileentity

import com.teltavel.rsmc.block.BlockFire
import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.block.Blocks
import net.minecraft.tileentity.ITickableTileEntity
import net.minecraft.tileentity.TileEntity

/**
 * The fuel of a fire or a burner, in ticks. It burns down by one each tick; a fire block that runs
 * out goes out (the server turns it to air), a burner that runs out just stays unlit.
 */
class TileEntityFire : TileEntity(ItemLibrary.tile_fire), ITickableTileEntity {
    var remainingBurnTime = 0
        private set

    /** What the fire was lit with; a fire can't be fed to twice this or more. */
    var defaultBurnTime = 0
        private set

    /**
     * Lighting replaces any fuel left rather than adding to it.
     */
    fun startBurning(burnTime: Int) {
        defaultBurnTime = burnTime
        remainingBurnTime = burnTime
    }

    fun addBurnTime(burnTime: Int) {
        remainingBurnTime += burnTime
    }

    override fun func_73660_a() {
        // Unlit fuel stays at 0. Lit fuel counts down, and only the tick that reaches 0 goes on.
        if (remainingBurnTime <= 0 || --remainingBurnTime > 0) return
        val world = field_145850_b
        // Only a fire block is removed, and only on the server; a burner keeps its block.
        if (!world.field_72995_K && world.func_180495_p(field_174879_c).func_177230_c() is BlockFire)
            world.func_180501_a(field_174879_c, Blocks.field_150350_a.func_176223_P(), 3)
    }
}
