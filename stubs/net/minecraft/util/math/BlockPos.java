/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.math;

import java.util.Objects;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    /** up */
    public BlockPos func_177984_a() { return new BlockPos(x, y + 1, z); }

    /** down */
    public BlockPos func_177977_b() { return new BlockPos(x, y - 1, z); }

    /** north */
    public BlockPos func_177978_c() { return new BlockPos(x, y, z - 1); }

    /** south */
    public BlockPos func_177968_d() { return new BlockPos(x, y, z + 1); }

    /** east */
    public BlockPos func_177974_f() { return new BlockPos(x + 1, y, z); }

    /** west */
    public BlockPos func_177976_e() { return new BlockPos(x - 1, y, z); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    /**
     * Minecraft hashes as (y + z*31)*31 + x, not Objects.hash.
     */
    @Override
    public int hashCode() { return Objects.hash(x, y, z); }

    /**
     * Minecraft prints BlockPos{x=1, y=2, z=3} instead.
     */
    @Override
    public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
