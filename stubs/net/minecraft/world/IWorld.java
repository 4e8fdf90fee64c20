/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world;

public interface IWorld extends IBlockReader {
    /** isRemote */
    boolean func_201670_d();
}
