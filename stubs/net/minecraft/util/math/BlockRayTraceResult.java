/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(BlockPos pos) { this.pos = pos; }

    /** getPos */
    public BlockPos func_216350_a() { return pos; }

    @Override
    public Type func_216346_c() { return Type.BLOCK; }
}
