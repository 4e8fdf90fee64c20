package com.teltavel.rsmc.block

import com.teltavel.rsmc.block.tileentity.TileEntityFire
import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.Items
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.world.IBlockReader
import net.minecraft.world.World

/**
 * A metal burner. A player who meets lightRequirements lights it with a flint and steel and is
 * paid their experience; it then burns for burnTime ticks and goes dark, until lit again.
 */
class BlockBurner(
    properties: Properties,
    val lightRequirements: SkillRequirements,
    private val burnTime: Int
) : Block(properties) {
    override fun func_220051_a(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hit: BlockRayTraceResult): Boolean {
        // A burner without its TileEntityFire reports the use as unhandled.
        val fire = world.func_175625_s(pos) as? TileEntityFire ?: return false
        // If it is already burning, or the hand holds no flint and steel, nothing happens and no
        // requirement is checked.
        if (fire.remainingBurnTime > 0 || player.func_184586_b(hand).func_77973_b() !== Items.field_151033_d)
            return false
        // checkAndNotify tells the player what is missing, and nothing is lit or paid.
        if (!lightRequirements.checkAndNotify(player))
            return false

        // It is lit on both sides so each counts down, but experience is paid once, on the server.
        fire.startBurning(burnTime)
        if (!world.field_72995_K)
            lightRequirements.applyAll(player)
        return true
    }

    override fun hasTileEntity(state: BlockState): Boolean = true

    /** Its fire starts out, and burns out to, nothing left to burn: unlit. */
    override fun createTileEntity(state: BlockState, world: IBlockReader): TileEntity? = TileEntityFire()
}
