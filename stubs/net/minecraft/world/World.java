/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.Dimension;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * A world kept in memory: block states, tile entities and entities by position, biomes, its time,
 * its random and its rules. Chunks are loaded where something was put and, as a server keeps them,
 * within its default view distance of 10 chunks of a player here.
 */
public class World implements IWorld {
    /** isRemote */
    public final boolean field_72995_K;
    /** rand */
    public final Random field_73012_v = new Random();
    /** dimension */
    public final Dimension field_73011_w;
    private final MinecraftServer server;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Map<BlockPos, Biome> biomes = new HashMap<>();
    private final Set<Long> loadedChunks = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    /**
     * Fixed here, unlike the game, which keeps the spawn point in the world's saved info.
     */
    private final BlockPos spawnPoint = new BlockPos(0, 64, 0);

    public World(MinecraftServer server, Dimension dimension, boolean isRemote) {
        this.server = server;
        this.field_73011_w = dimension;
        this.field_72995_K = isRemote;
    }

    public boolean isRemote() { return field_72995_K; }

    @Override
    public boolean func_201670_d() { return field_72995_K; }

    /** getServer */
    public MinecraftServer func_73046_m() { return server; }

    /** getSpawnPoint: where players start; in the host every dimension shares the overworld's. */
    public BlockPos func_175694_M() { return spawnPoint; }

    /** getGameTime */
    public long func_82737_E() { return gameTime; }

    public long getGameTime() { return func_82737_E(); }

    public Random getRand() { return field_73012_v; }

    /** getRandom */
    public Random func_201674_k() { return field_73012_v; }

    /** getGameRules */
    public GameRules func_82736_K() { return gameRules; }

    public GameRules getGameRules() { return func_82736_K(); }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    /** setBlockState: the block's tile entity, if it has one, comes with it. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored here, so no neighbour updates or client sync happen, unlike the
        // game.
        blocks.put(pos, state);
        tileEntities.remove(pos);
        loadedChunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state)) {
            TileEntity tileEntity = block.createTileEntity(state, this);
            if (tileEntity != null) {
                tileEntity.func_226984_a_(this, pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    /** getBiome: plains where none was set. */
    public Biome func_180494_b(BlockPos pos) { return biomes.getOrDefault(pos, Biomes.field_76772_c); }

    public void setBiome(BlockPos pos, Biome biome) { biomes.put(pos, biome); }

    public boolean isAreaLoaded(BlockPos center, int range) {
        for (int cx = (center.getX() - range) >> 4; cx <= (center.getX() + range) >> 4; cx++)
            for (int cz = (center.getZ() - range) >> 4; cz <= (center.getZ() + range) >> 4; cz++)
                if (!loadedChunks.contains(chunkKey(cx, cz)) && !nearPlayer(cx, cz)) return false;
        return true;
    }

    private boolean nearPlayer(int cx, int cz) {
        for (Entity entity : entities)
            if (entity instanceof PlayerEntity && Math.abs((((int) Math.floor(entity.posX)) >> 4) - cx) <= 10
                    && Math.abs((((int) Math.floor(entity.posZ)) >> 4) - cz) <= 10) return true;
        return false;
    }

    private static long chunkKey(int cx, int cz) { return ((long) cx << 32) ^ (cz & 0xFFFFFFFFL); }

    /** addEntity: Forge asks EntityJoinWorldEvent first, and a cancelled entity stays out. */
    public boolean func_217376_c(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        loadedChunks.add(chunkKey(((int) Math.floor(entity.posX)) >> 4, ((int) Math.floor(entity.posZ)) >> 4));
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> getEntities() { return entities; }

    /** getEntityByID: null when no entity here has that id. */
    public Entity func_73045_a(int id) {
        for (Entity entity : entities) if (entity.func_145782_y() == id) return entity;
        return null;
    }

    /** addParticle: particles aren't drawn here. */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** playSound: sound isn't played here. */
    public void playSound(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    /** rayTraceBlocks: the first block along the look of the context's entity; fluids count unless the mode is NONE. */
    public RayTraceResult func_217299_a(RayTraceContext context) {
        Entity entity = context.getEntity();
        double yaw = Math.toRadians(entity.rotationYaw);
        double pitch = Math.toRadians(entity.rotationPitch);
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        // Samples every 0.05 blocks and takes any solid block as a full cube, unlike the game,
        // which traces block shapes.
        for (double d = 0; d <= context.getReach(); d += 0.05) {
            BlockPos pos = new BlockPos(entity.posX + dx * d, entity.posY + 1.62 + dy * d, entity.posZ + dz * d);
            BlockState state = func_180495_p(pos);
            if (state.func_177230_c() == Blocks.field_150350_a) continue;
            if (state.func_185904_a().func_76224_d() && context.getFluidMode() == RayTraceContext.FluidMode.NONE) continue;
            return new BlockRayTraceResult(pos);
        }
        return new RayTraceResult();
    }

    /** tick: one game tick, with Forge's world tick events around the living entities' updates and the tickable tile entities' ticks. */
    public void func_72835_b() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        for (Entity entity : new ArrayList<>(entities))
            if (entity instanceof LivingEntity) MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((LivingEntity) entity));
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
            if (tileEntity instanceof ITickableTileEntity && tileEntities.containsValue(tileEntity))
                ((ITickableTileEntity) tileEntity).func_73660_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
        gameTime++;
    }
}
