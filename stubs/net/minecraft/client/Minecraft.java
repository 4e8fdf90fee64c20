/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

/** The client. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** textureManager */
    public final TextureManager field_71446_o = new TextureManager();
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft getInstance() { return INSTANCE; }
}
