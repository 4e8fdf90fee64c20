/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public class MobEntity extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();

    private LivingEntity attackTarget;

    public MobEntity(EntityType<? extends MobEntity> type, World world) { super(type, world); }

    /** getAttackTarget */
    public LivingEntity func_70638_az() { return attackTarget; }

    /** setAttackTarget */
    public void func_70624_b(LivingEntity target) { attackTarget = target; }
}
