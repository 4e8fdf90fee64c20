/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named values: numbers, strings, booleans and nested compounds. A missing key reads as 0, "", false or an empty compound. */
public class CompoundNBT {
    final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> keySet() { return values.keySet(); }

    public boolean isEmpty() { return values.isEmpty(); }

    /** contains */
    public boolean func_74764_b(String key) { return values.containsKey(key); }

    /** put: a nested compound. */
    public void func_218657_a(String key, CompoundNBT value) { values.put(key, value); }

    /** putInt */
    public void func_74768_a(String key, int value) { values.put(key, value); }

    /** putBoolean */
    public void func_74757_a(String key, boolean value) { values.put(key, value); }

    public void putBoolean(String key, boolean value) { func_74757_a(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public void putDouble(String key, double value) { values.put(key, value); }

    public void remove(String key) { values.remove(key); }

    /** getCompound */
    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /** getInt */
    public int func_74762_e(String key) {
        Object value = values.get(key);
        // Booleans are kept as Boolean, so one reads as 0 here; Minecraft stores them as bytes and
        // gives 1 or 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    /**
     * Only a stored true counts here; in Minecraft any nonzero number reads as true.
     */
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** copy: a deep copy. */
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundNBT ? ((CompoundNBT) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    /**
     * Prints key=value, not Minecraft's SNBT.
     */
    @Override
    public String toString() { return values.toString(); }
}
