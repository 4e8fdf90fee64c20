/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.spawner.WanderingTraderSpawner;

public class ServerWorld extends World {
    private WanderingTraderSpawner wanderingTraderSpawner;

    public ServerWorld(MinecraftServer server, Dimension dimension) {
        super(server, dimension, false);
        // Made for every dimension here, not only the overworld as in the game.
        wanderingTraderSpawner = new WanderingTraderSpawner(this);
    }

    /** tick: the wandering trader spawner, if the world still has one, ticks with it. */
    @Override
    public void func_72835_b() {
        super.func_72835_b();
        if (wanderingTraderSpawner != null) wanderingTraderSpawner.func_221237_a();
    }
}
