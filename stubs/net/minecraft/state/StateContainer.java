/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties of an owner (a block) and its base state, every property at its first allowed value. */
public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) { this.baseState = baseState; }

    public S getBaseState() { return baseState; }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<IProperty<?>, Comparable<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        /** add */
        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            // A repeated property is merged here; the real builder rejects duplicate names.
            for (IProperty<?> property : added) properties.put(property, property.func_177700_c().iterator().next());
            return this;
        }

        /** create */
        @SuppressWarnings("unchecked")
        public StateContainer<O, S> func_206893_a() {
            return new StateContainer<>((S) new net.minecraft.block.BlockState((net.minecraft.block.Block) owner, properties));
        }
    }
}
