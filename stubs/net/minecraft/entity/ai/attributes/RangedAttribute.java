/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double min;
    private final double max;

    /**
     * No range checks, unlike Minecraft, which throws on bad bounds.
     */
    public RangedAttribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    @Override
    public String getName() { return name; }

    @Override
    public double getDefaultValue() { return defaultValue; }

    public double clamp(double value) { return Math.max(min, Math.min(max, value)); }
}
