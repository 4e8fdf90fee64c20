/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util;

/** The player's hunger. */
public class FoodStats {
    private int foodLevel = 20;

    public int getFoodLevel() { return foodLevel; }

    /**
     * Saturation is ignored here; the real stats also raise the saturation level.
     */
    public void addStats(int food, float saturation) { foodLevel = Math.min(foodLevel + food, 20); }
}
