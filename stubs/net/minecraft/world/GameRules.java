/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final RuleKey<BooleanValue> KEEP_INVENTORY = new RuleKey<>("keepInventory", false);
    /** NATURAL_REGENERATION */
    public static final RuleKey<BooleanValue> field_223606_i = new RuleKey<>("naturalRegeneration", true);

    private final Map<RuleKey<?>, RuleValue<?>> rules = new HashMap<>();

    /** get */
    @SuppressWarnings("unchecked")
    public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
        // Any key that has not been read before gets a new BooleanValue holding the key's default
        // here, while the host's GameRules fills in every rule when it is built.
        return (T) rules.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue));
    }

    public boolean getBoolean(RuleKey<BooleanValue> key) { return func_223585_a(key).func_223572_a(); }

    public static final class RuleKey<T extends RuleValue<T>> {
        private final String name;
        private final boolean defaultValue;

        RuleKey(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() { return name; }
    }

    public abstract static class RuleValue<T extends RuleValue<T>> {
    }

    /**
     * Setting the value here ignores the server argument; the host's BooleanValue also tells the
     * server of the change.
     */
    public static class BooleanValue extends RuleValue<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }

        /** get */
        public boolean func_223572_a() { return value; }

        /** set */
        public void func_223570_a(boolean value, MinecraftServer server) { this.value = value; }
    }
}
