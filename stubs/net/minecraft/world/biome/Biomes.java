/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla biomes the mod names, registered under their field names. */
public class Biomes {
    public static final Biome field_150574_L = register("field_150574_L");
    public static final Biome field_150575_M = register("field_150575_M");
    public static final Biome field_150576_N = register("field_150576_N");
    public static final Biome field_150577_O = register("field_150577_O");
    public static final Biome field_150578_U = register("field_150578_U");
    public static final Biome field_150579_T = register("field_150579_T");
    public static final Biome field_150580_W = register("field_150580_W");
    public static final Biome field_150581_V = register("field_150581_V");
    public static final Biome field_150582_Q = register("field_150582_Q");
    public static final Biome field_150583_P = register("field_150583_P");
    public static final Biome field_150584_S = register("field_150584_S");
    public static final Biome field_150585_R = register("field_150585_R");
    public static final Biome field_150587_Y = register("field_150587_Y");
    public static final Biome field_150588_X = register("field_150588_X");
    public static final Biome field_150589_Z = register("field_150589_Z");
    public static final Biome field_150590_f = register("field_150590_f");
    public static final Biome field_150599_m = register("field_150599_m");
    public static final Biome field_150607_aa = register("field_150607_aa");
    public static final Biome field_150608_ab = register("field_150608_ab");
    public static final Biome field_185429_aa = register("field_185429_aa");
    public static final Biome field_185430_ab = register("field_185430_ab");
    public static final Biome field_185431_ac = register("field_185431_ac");
    public static final Biome field_185432_ad = register("field_185432_ad");
    public static final Biome field_185433_ae = register("field_185433_ae");
    public static final Biome field_185434_af = register("field_185434_af");
    public static final Biome field_185435_ag = register("field_185435_ag");
    public static final Biome field_185436_ah = register("field_185436_ah");
    public static final Biome field_185437_ai = register("field_185437_ai");
    public static final Biome field_185438_aj = register("field_185438_aj");
    public static final Biome field_185439_ak = register("field_185439_ak");
    public static final Biome field_185441_Q = register("field_185441_Q");
    public static final Biome field_185442_R = register("field_185442_R");
    public static final Biome field_185443_S = register("field_185443_S");
    public static final Biome field_185444_T = register("field_185444_T");
    public static final Biome field_185446_X = register("field_185446_X");
    public static final Biome field_185447_Y = register("field_185447_Y");
    public static final Biome field_185448_Z = register("field_185448_Z");
    public static final Biome field_203614_T = register("field_203614_T");
    public static final Biome field_203615_U = register("field_203615_U");
    public static final Biome field_203616_V = register("field_203616_V");
    public static final Biome field_203617_W = register("field_203617_W");
    public static final Biome field_203618_X = register("field_203618_X");
    public static final Biome field_203619_Y = register("field_203619_Y");
    public static final Biome field_203620_Z = register("field_203620_Z");
    public static final Biome field_222370_aw = register("field_222370_aw");
    public static final Biome field_222371_ax = register("field_222371_ax");
    public static final Biome field_76767_f = register("field_76767_f");
    public static final Biome field_76768_g = register("field_76768_g");
    public static final Biome field_76769_d = register("field_76769_d");
    public static final Biome field_76770_e = register("field_76770_e");
    public static final Biome field_76771_b = register("field_76771_b");
    public static final Biome field_76772_c = register("field_76772_c");
    public static final Biome field_76774_n = register("field_76774_n");
    public static final Biome field_76775_o = register("field_76775_o");
    public static final Biome field_76776_l = register("field_76776_l");
    public static final Biome field_76780_h = register("field_76780_h");
    public static final Biome field_76781_i = register("field_76781_i");
    public static final Biome field_76782_w = register("field_76782_w");
    public static final Biome field_76783_v = register("field_76783_v");
    public static final Biome field_76784_u = register("field_76784_u");
    public static final Biome field_76786_s = register("field_76786_s");
    public static final Biome field_76787_r = register("field_76787_r");
    public static final Biome field_76792_x = register("field_76792_x");

    /**
     * Each biome is registered as minecraft plus its field name, such as minecraft:field_76772_c,
     * where the host uses the vanilla biome names. The Biome made here holds no climate, colours,
     * spawns or features, unlike the host's biomes.
     */
    private static Biome register(String name) {
        Biome biome = new Biome().setRegistryName("minecraft", name);
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
