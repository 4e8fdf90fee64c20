/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.attributes;

/** One attribute of an entity, with its base value. */
public class IAttributeInstance {
    private final IAttribute attribute;
    private double baseValue;

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public IAttribute getAttribute() { return attribute; }

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

    public double getValue() {
        return attribute instanceof RangedAttribute ? ((RangedAttribute) attribute).clamp(baseValue) : baseValue;
    }
}
