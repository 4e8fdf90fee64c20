/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    /** shouldExecute */
    public abstract boolean func_75250_a();
}
