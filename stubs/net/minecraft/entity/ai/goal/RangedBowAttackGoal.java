/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RangedBowAttackGoal extends Goal {
    private final MobEntity entity;

    public RangedBowAttackGoal(MobEntity entity) { this.entity = entity; }

    /**
     * Minecraft also needs a target and a held bow.
     */
    @Override
    public boolean func_75250_a() { return entity.isAlive(); }
}
