/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.gen.feature;

/** A tree the world generator places; world generation does nothing here. */
public abstract class AbstractTreeFeature<T> extends Feature<T> {
    protected final boolean doBlockNotify;

    protected AbstractTreeFeature(boolean doBlockNotify) { this.doBlockNotify = doBlockNotify; }
}
