/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util;

import java.util.Objects;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String namespace;
    protected final String path;

    public ResourceLocation(String namespace, String path) {
        // Lowercased here, where Minecraft throws for uppercase or other disallowed characters.
        this.namespace = namespace.toLowerCase();
        this.path = path.toLowerCase();
    }

    /** "namespace:path", or "minecraft:path" when no namespace is given. */
    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.contains(":") ? location.substring(location.indexOf(':') + 1) : location);
    }

    public String getNamespace() { return namespace; }

    /** getPath */
    public String func_110623_a() { return path; }

    public String getPath() { return func_110623_a(); }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace)
                && ((ResourceLocation) o).path.equals(path);
    }

    @Override
    public int hashCode() { return Objects.hash(namespace, path); }

    /**
     * Minecraft orders by path first, then namespace.
     */
    @Override
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
