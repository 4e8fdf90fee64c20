/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.math;

/** What a ray hit; a plain result is a miss. */
public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type func_216346_c() { return Type.MISS; }
}
