/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block's extra state at one position, made with its registered type. */
public class TileEntity {
    /** type */
    private final TileEntityType<?> field_200663_e;
    /** world */
    protected World field_145850_b;
    /** pos */
    protected BlockPos field_174879_c;

    public TileEntity(TileEntityType<?> type) { this.field_200663_e = type; }

    /** setWorldAndPos */
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }
}
