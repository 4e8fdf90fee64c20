/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

/** A goal with its priority; lower runs first. */
public class PrioritizedGoal extends Goal {
    private final int priority;
    private final Goal inner;

    public PrioritizedGoal(int priority, Goal inner) {
        this.priority = priority;
        this.inner = inner;
    }

    public int getPriority() { return priority; }

    public Goal getGoal() { return inner; }

    @Override
    public boolean func_75250_a() { return inner.func_75250_a(); }
}
