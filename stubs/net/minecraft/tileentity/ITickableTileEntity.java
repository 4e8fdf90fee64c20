/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.tileentity;

/** A tile entity that the world ticks once a game tick. */
public interface ITickableTileEntity {
    /** tick */
    void func_73660_a();
}
