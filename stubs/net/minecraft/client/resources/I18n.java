/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.resources;

import java.util.Arrays;
import java.util.stream.Collectors;

/** No language file is loaded here: a key reads as itself, followed by its arguments. */
public class I18n {
    /** format */
    public static String func_135052_a(String key, Object... args) {
        if (args.length == 0) return key;
        return key + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
    }
}
