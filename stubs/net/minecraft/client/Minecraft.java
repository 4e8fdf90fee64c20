/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

/** The client. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** textureManager */
    public final TextureManager field_71446_o = new TextureManager();
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** player: the one playing on this client, which on this one machine is the server's player itself; null before one joins. */
    public PlayerEntity field_71439_g;
    /** currentScreen: the screen shown; null while playing. */
    public Screen field_71462_r;

    public static Minecraft getInstance() { return INSTANCE; }

    /** displayGuiScreen: shows the screen, laid out for the default 854 by 480 window at GUI scale 2 (427 by 240). */
    public void func_147108_a(Screen screen) {
        // Unlike the host, the screen being replaced is never told that it is closing.
        field_71462_r = screen;
        if (screen != null) screen.init(this, 427, 240);
    }
}
