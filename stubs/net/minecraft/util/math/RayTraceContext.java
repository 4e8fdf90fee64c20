/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** A ray from an entity's eyes along its look, as far as the reach. */
public class RayTraceContext {
    public enum FluidMode { NONE, SOURCE_ONLY, ANY }

    private final Entity entity;
    private final double reach;
    private final FluidMode fluidMode;

    public RayTraceContext(Entity entity, double reach, FluidMode fluidMode) {
        this.entity = entity;
        this.reach = reach;
        this.fluidMode = fluidMode;
    }

    public Entity getEntity() { return entity; }

    public double getReach() { return reach; }

    public FluidMode getFluidMode() { return fluidMode; }
}
