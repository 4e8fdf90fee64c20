/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One attribute of an entity: its base value and the modifiers on top, by id. */
public class IAttributeInstance {
    private final IAttribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public IAttribute getAttribute() { return attribute; }

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

    /**
     * A modifier id already applied is replaced here; Minecraft throws instead.
     */
    public void applyModifier(AttributeModifier modifier) { modifiers.put(modifier.getID(), modifier); }

    public void removeModifier(UUID id) { modifiers.remove(id); }

    /** The base value with every modifier's amount added. */
    public double getValue() {
        double value = baseValue;
        for (AttributeModifier modifier : modifiers.values()) value += modifier.getAmount();
        return attribute instanceof RangedAttribute ? ((RangedAttribute) attribute).clamp(value) : value;
    }
}
