/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod uses, registered under their names. */
public class Blocks {
    /** AIR */
    public static final Block field_150350_a = register("air", Material.AIR);
    /** STONE */
    public static final Block field_150348_b = register("stone", Material.field_151576_e);
    /** DIRT */
    public static final Block field_150346_d = register("dirt", Material.field_151578_c);
    /** COBBLESTONE */
    public static final Block field_150347_e = register("cobblestone", Material.field_151576_e);
    /** SAND */
    public static final Block field_150354_m = register("sand", Material.field_151595_p);
    /** WATER */
    public static final Block field_150355_j = register("water", Material.WATER);
    /** GLASS */
    public static final Block field_150359_w = register("glass", Material.field_151576_e);
    /** SANDSTONE */
    public static final Block field_150322_A = register("sandstone", Material.field_151576_e);
    /** END_STONE */
    public static final Block field_150377_bs = register("end_stone", Material.field_151576_e);
    /** MYCELIUM */
    public static final Block field_150391_bh = register("mycelium", Material.field_151577_b);
    /** NETHERRACK */
    public static final Block field_150424_aL = register("netherrack", Material.field_151576_e);
    /** FURNACE */
    public static final Block field_150460_al = register("furnace", Material.field_151576_e);
    /** CRAFTING_TABLE */
    public static final Block field_150462_ai = register("crafting_table", Material.field_151575_d);
    /** RED_SANDSTONE */
    public static final Block field_180395_cM = register("red_sandstone", Material.field_151576_e);
    /** GRASS_PATH */
    public static final Block field_185774_da = register("grass_path", Material.field_151578_c);
    /** RED_SAND */
    public static final Block field_196611_F = register("red_sand", Material.field_151595_p);
    /** GRANITE */
    public static final Block field_196650_c = register("granite", Material.field_151576_e);
    /** DIORITE */
    public static final Block field_196654_e = register("diorite", Material.field_151576_e);
    /** ANDESITE */
    public static final Block field_196656_g = register("andesite", Material.field_151576_e);
    /** GRASS_BLOCK */
    public static final Block field_196658_i = register("grass_block", Material.field_151577_b);
    /** PODZOL */
    public static final Block field_196661_l = register("podzol", Material.field_151578_c);
    /** WHITE_WOOL */
    public static final Block field_196556_aL = register("white_wool", Material.field_151575_d);
    /** ORANGE_WOOL */
    public static final Block field_196557_aM = register("orange_wool", Material.field_151575_d);
    /** MAGENTA_WOOL */
    public static final Block field_196558_aN = register("magenta_wool", Material.field_151575_d);
    /** LIGHT_BLUE_WOOL */
    public static final Block field_196559_aO = register("light_blue_wool", Material.field_151575_d);
    /** YELLOW_WOOL */
    public static final Block field_196560_aP = register("yellow_wool", Material.field_151575_d);
    /** LIME_WOOL */
    public static final Block field_196561_aQ = register("lime_wool", Material.field_151575_d);
    /** PINK_WOOL */
    public static final Block field_196562_aR = register("pink_wool", Material.field_151575_d);
    /** GRAY_WOOL */
    public static final Block field_196563_aS = register("gray_wool", Material.field_151575_d);
    /** LIGHT_GRAY_WOOL */
    public static final Block field_196564_aT = register("light_gray_wool", Material.field_151575_d);
    /** CYAN_WOOL */
    public static final Block field_196565_aU = register("cyan_wool", Material.field_151575_d);
    /** PURPLE_WOOL */
    public static final Block field_196566_aV = register("purple_wool", Material.field_151575_d);
    /** BLUE_WOOL */
    public static final Block field_196567_aW = register("blue_wool", Material.field_151575_d);
    /** BROWN_WOOL */
    public static final Block field_196568_aX = register("brown_wool", Material.field_151575_d);
    /** GREEN_WOOL */
    public static final Block field_196569_aY = register("green_wool", Material.field_151575_d);
    /** RED_WOOL */
    public static final Block field_196570_aZ = register("red_wool", Material.field_151575_d);
    /** BLACK_WOOL */
    public static final Block field_196602_ba = register("black_wool", Material.field_151575_d);

    private static Block register(String name, Material material) {
        // Minecraft gives many of these blocks their own class and settings, such as hardness,
        // sound, a furnace's tile entity or sand that falls. Here, each one is a plain Block with
        // only its material set.
        Block block = new Block(Block.Properties.func_200945_a(material)).setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        // Every vanilla block but air has the item that places it, under the same name.
        if (material != Material.AIR) ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft", name));
        return block;
    }
}
