/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    /**
     * Goals are only stored here; Minecraft's selector also runs them.
     */
    private final Set<PrioritizedGoal> goals = new LinkedHashSet<>();

    /** addGoal */
    public void func_75776_a(int priority, Goal goal) { goals.add(new PrioritizedGoal(priority, goal)); }
}
