/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block.material;

/**
 * Every material made by solid here is opaque and needs a tool. Clay, gourd, organic, earth, sand
 * and snow block all take the stone colour. In the game most of these break without a tool and
 * have colours of their own, and ice is not opaque.
 */
public class Material {
    public static final Material AIR = new Material(MaterialColor.AIR, false, false, false, false, true, false, true, PushReaction.NORMAL);
    public static final Material WATER = new Material(MaterialColor.WATER, true, false, false, false, true, false, true, PushReaction.DESTROY);
    /** PORTAL */
    public static final Material field_151567_E = new Material(MaterialColor.AIR, false, false, false, false, false, false, false, PushReaction.BLOCK);
    /** FIRE */
    public static final Material field_151581_o = new Material(MaterialColor.AIR, false, false, false, false, true, false, true, PushReaction.DESTROY);
    /** CLAY */
    public static final Material field_151571_B = solid(MaterialColor.STONE);
    /** GOURD */
    public static final Material field_151572_C = solid(MaterialColor.STONE);
    /** IRON */
    public static final Material field_151573_f = solid(MaterialColor.IRON);
    /** WOOD */
    public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, true, false, true, false, PushReaction.NORMAL);
    /** ROCK */
    public static final Material field_151576_e = solid(MaterialColor.STONE);
    /** ORGANIC */
    public static final Material field_151577_b = solid(MaterialColor.STONE);
    /** EARTH */
    public static final Material field_151578_c = solid(MaterialColor.STONE);
    /** LEAVES */
    public static final Material field_151584_j = new Material(MaterialColor.AIR, false, true, true, false, false, true, false, PushReaction.DESTROY);
    /** PLANTS */
    public static final Material field_151585_k = new Material(MaterialColor.AIR, false, false, false, false, true, true, false, PushReaction.DESTROY);
    /** ICE */
    public static final Material field_151588_w = solid(MaterialColor.WATER);
    /** SAND */
    public static final Material field_151595_p = solid(MaterialColor.STONE);
    /** SNOW_BLOCK */
    public static final Material field_151596_z = solid(MaterialColor.STONE);
    /** SNOW */
    public static final Material field_151597_y = new Material(MaterialColor.STONE, false, false, false, false, true, false, true, PushReaction.DESTROY);
    /** PACKED_ICE */
    public static final Material field_151598_x = solid(MaterialColor.WATER);

    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean opaque;
    private final boolean requiresNoTool;
    private final boolean flammable;
    private final boolean replaceable;
    private final PushReaction pushReaction;

    public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean opaque,
                    boolean requiresNoTool, boolean flammable, boolean replaceable, PushReaction pushReaction) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.opaque = opaque;
        this.requiresNoTool = requiresNoTool;
        this.flammable = flammable;
        this.replaceable = replaceable;
        this.pushReaction = pushReaction;
    }

    private static Material solid(MaterialColor color) {
        return new Material(color, false, true, true, true, false, false, false, PushReaction.NORMAL);
    }

    /** isLiquid */
    public boolean func_76224_d() { return liquid; }

    /** isSolid */
    public boolean func_76220_a() { return solid; }
}
