/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package com.mojang.blaze3d.platform;

/** Drawing state; nothing is drawn here, so only the current colour and blending are kept. */
public class GlStateManager {
    private static final float[] color = {1f, 1f, 1f, 1f};
    private static boolean blend;

    public static void color4f(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    public static void enableBlend() { blend = true; }
}
