/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class PanicGoal extends Goal {
    private final MobEntity creature;

    public PanicGoal(MobEntity creature) { this.creature = creature; }

    /**
     * Minecraft checks a revenge target or burning instead.
     */
    @Override
    public boolean func_75250_a() { return creature.getHealth() < creature.getMaxHealth(); }
}
