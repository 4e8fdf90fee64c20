/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.particles;

public class ParticleTypes {
    /** FLAME */
    public static final IParticleData field_197631_x = new IParticleData() { };
    /** SMOKE */
    public static final IParticleData field_197601_L = new IParticleData() { };
    /** HAPPY_VILLAGER: green sparkles */
    public static final IParticleData field_197632_y = new IParticleData() { };
}
