/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

public class SoundType {
    /** WOOD */
    public static final SoundType field_185848_a = new SoundType("wood");
    /** GROUND */
    public static final SoundType field_185849_b = new SoundType("ground");
    /** PLANT */
    public static final SoundType field_185850_c = new SoundType("plant");
    /** STONE */
    public static final SoundType field_185851_d = new SoundType("stone");
    /** METAL */
    public static final SoundType field_185852_e = new SoundType("metal");

    private final String name;

    /**
     * Only a name here; the host's SoundType is built from volume, pitch and its sounds.
     */
    public SoundType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
