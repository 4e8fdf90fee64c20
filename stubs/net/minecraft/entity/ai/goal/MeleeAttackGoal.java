/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class MeleeAttackGoal extends Goal {
    protected final MobEntity attacker;
    protected final double speed;

    public MeleeAttackGoal(MobEntity attacker, double speed) {
        this.attacker = attacker;
        this.speed = speed;
    }

    /**
     * Minecraft also needs a living attack target; this doesn't.
     */
    @Override
    public boolean func_75250_a() { return attacker.isAlive(); }
}
