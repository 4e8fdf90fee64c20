/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** An amount added on top of an attribute's base value, under an id; only addition is stood in for. */
public class AttributeModifier {
    private final UUID id;
    private final double amount;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
    }

    public UUID getID() { return id; }

    public double getAmount() { return amount; }

    public enum Operation { ADDITION }
}
