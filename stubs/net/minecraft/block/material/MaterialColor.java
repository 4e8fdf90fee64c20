/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block.material;

public class MaterialColor {
    /** WOOD */
    public static final MaterialColor field_151663_o = new MaterialColor(0x8F7748);
    public static final MaterialColor AIR = new MaterialColor(0);
    public static final MaterialColor STONE = new MaterialColor(0x707070);
    public static final MaterialColor IRON = new MaterialColor(0xA7A7A7);
    public static final MaterialColor WATER = new MaterialColor(0x4040FF);

    public final int field_76291_p;

    public MaterialColor(int colorValue) { this.field_76291_p = colorValue; }
}
