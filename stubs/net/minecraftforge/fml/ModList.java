/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

/** The ids of the mods that are loaded. */
public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Set<String> loaded = new HashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    /** The loader records each mod it starts. */
    public void add(String modId) { loaded.add(modId); }
}
