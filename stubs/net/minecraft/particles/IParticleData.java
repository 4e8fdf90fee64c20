/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.particles;

/** A kind of particle a world can show. */
public interface IParticleData {
}
