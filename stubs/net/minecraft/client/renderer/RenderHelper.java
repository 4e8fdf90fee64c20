/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.renderer;

/** Item lighting; nothing is drawn here. */
public class RenderHelper {
    private static boolean standardItemLighting = true;

    /** disableStandardItemLighting */
    public static void func_74518_a() { standardItemLighting = false; }
}
