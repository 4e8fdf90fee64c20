/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.state.IProperty;

/** A block with a value for each of its properties. */
public class BlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;

    public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** getBlock */
    public Block func_177230_c() { return block; }

    /** getMaterial */
    public Material func_185904_a() { return block.getMaterial(); }

    /** get */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.func_177701_a() + " on " + block);
        return (T) values.get(property);
    }

    /** with: the same block with one property changed. */
    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.func_177701_a() + " on " + block);
        if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException(value + " is not allowed for " + property.func_177701_a());
        Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Minecraft builds each state of a block once, and with returns that shared object, so
        // states compare by identity. Here, each call makes a new state, and equals compares block
        // and values instead.
        return new BlockState(block, changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }

    @Override
    public String toString() { return "BlockState{" + block.getRegistryName() + values + "}"; }
}
