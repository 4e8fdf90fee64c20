/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.renderer.model;

/** A model things are drawn on; this stand-in draws nothing and keeps the size of its texture. */
public class Model {
    /** textureWidth */
    public int field_78090_t = 64;
    /** textureHeight */
    public int field_78089_u = 32;
}
