/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod uses, registered under their names. */
public class Items {
    /** AIR */
    public static final Item field_190931_a = register("air");
    /** FEATHER */
    public static final Item field_151008_G = register("feather");
    /** BUCKET */
    public static final Item field_151133_ar = register("bucket");
    /** BREAD */
    public static final Item field_151025_P = register("bread");
    /** FLINT_AND_STEEL */
    public static final Item field_151033_d = register("flint_and_steel");
    /** STICK */
    public static final Item field_151055_y = register("stick");
    /** COOKED_CHICKEN */
    public static final Item field_151077_bg = register("cooked_chicken");
    /** COOKED_BEEF */
    public static final Item field_151083_be = register("cooked_beef");
    /** COOKIE */
    public static final Item field_151106_aX = register("cookie");
    /** CLAY_BALL */
    public static final Item field_151119_aD = register("clay_ball");
    /** QUARTZ */
    public static final Item field_151128_bU = register("quartz");
    /** REDSTONE */
    public static final Item field_151137_ax = register("redstone");
    /** FLINT */
    public static final Item field_151145_ak = register("flint");
    /** COOKED_PORKCHOP */
    public static final Item field_151157_am = register("cooked_porkchop");
    /** BAKED_POTATO */
    public static final Item field_151168_bH = register("baked_potato");
    /** COOKED_MUTTON */
    public static final Item field_179557_bn = register("cooked_mutton");
    /** COOKED_RABBIT */
    public static final Item field_179559_bp = register("cooked_rabbit");
    /** CHARCOAL */
    public static final Item field_196155_l = register("charcoal");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties()).setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
