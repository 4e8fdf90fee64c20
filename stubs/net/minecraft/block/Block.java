/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    protected final Properties properties;
    private BlockState defaultState;

    public Block(Properties properties) {
        this.properties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        defaultState = builder.func_206893_a().getBaseState();
    }

    /** fillStateContainer */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    /** getDefaultState */
    public final BlockState func_176223_P() { return defaultState; }

    /** setDefaultState */
    protected final void func_180632_j(BlockState state) { defaultState = state; }

    /** getStateForPlacement */
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public Material getMaterial() { return properties.material; }

    /** onEntityCollision */
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
    }

    /** onBlockActivated: true when the click was used. */
    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return false;
    }

    /** onBlockHarvested: a player is about to break the block. */
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
    }

    /** tick: a scheduled or, for a block that ticks randomly, random tick, which the stand-in's world never runs. */
    public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
    }

    /** animateTick: particles, which the stand-in doesn't draw. */
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
    }

    /** getShape */
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    /** getCollisionShape */
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // Minecraft gives an empty collision shape to blocks made not to block movement. These
        // Properties have no such setting, so the collision shape here always matches the outline
        // shape.
        return func_220053_a(state, world, pos, context);
    }

    /** getRenderShape */
    public VoxelShape func_196247_c(BlockState state, IBlockReader world, BlockPos pos) {
        return func_220053_a(state, world, pos, null);
    }

    /** getRaytraceShape */
    public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
        return VoxelShapes.func_197880_a();
    }

    /** isNormalCube */
    public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        // Minecraft also requires the block's collision shape to be a full cube; here only the
        // material's answer counts.
        return getMaterial().func_76220_a();
    }

    /** getRenderLayer */
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public boolean hasTileEntity(BlockState state) { return false; }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    /** asItem: the block's item, or air when it has none. */
    public Item func_199767_j() { return Item.field_179220_a.getOrDefault(this, net.minecraft.item.Items.field_190931_a); }

    /** getTranslationKey */
    public String func_149739_a() {
        // Minecraft's key for a block with no registry name is block.unregistered_sadface; this
        // stub gives block.unregistered.
        return getRegistryName() == null ? "block.unregistered"
                : "block." + getRegistryName().getNamespace() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    /** getBlockFromItem: the block an item places, or air. */
    public static Block func_149634_a(Item item) {
        return item instanceof net.minecraft.item.BlockItem ? ((net.minecraft.item.BlockItem) item).func_179223_d() : Blocks.field_150350_a;
    }

    /** makeCuboidShape, in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static class Properties {
        Material material;
        SoundType soundType = SoundType.field_185851_d;
        float hardness;
        float resistance;
        int lightValue;
        int harvestLevel = -1;
        boolean ticksRandomly;
        ToolType harvestTool;

        private Properties(Material material) { this.material = material; }

        /** create */
        public static Properties func_200945_a(Material material) { return new Properties(material); }

        /** sound */
        public Properties func_200947_a(SoundType soundType) { this.soundType = soundType; return this; }

        /** hardnessAndResistance */
        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0f, resistance);
            return this;
        }

        /** lightValue */
        public Properties func_200951_a(int lightValue) { this.lightValue = lightValue; return this; }

        /** tickRandomly */
        public Properties func_200944_c() { this.ticksRandomly = true; return this; }

        public Properties harvestLevel(int harvestLevel) { this.harvestLevel = harvestLevel; return this; }

        public Properties harvestTool(ToolType harvestTool) { this.harvestTool = harvestTool; return this; }
    }
}
