/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RunAroundLikeCrazyGoal extends Goal {
    private final MobEntity horse;

    public RunAroundLikeCrazyGoal(MobEntity horse) { this.horse = horse; }

    /**
     * Minecraft needs an untamed horse with a rider.
     */
    @Override
    public boolean func_75250_a() { return horse.isAlive(); }
}
