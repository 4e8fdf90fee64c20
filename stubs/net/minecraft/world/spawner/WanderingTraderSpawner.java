/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.spawner;

import net.minecraft.world.server.ServerWorld;

/** Counts down to the next wandering trader; spawning one is world generation, which does nothing here. */
public class WanderingTraderSpawner {
    private final ServerWorld world;
    private int tickDelay = 1200;

    public WanderingTraderSpawner(ServerWorld world) { this.world = world; }

    /** tick */
    public void func_221237_a() {
        if (--tickDelay <= 0) tickDelay = 1200;
    }
}
