/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int entityId = NEXT_ID.incrementAndGet();
    private final UUID uniqueID = UUID.randomUUID();
    private final EntityType<?> type;
    /** world */
    public World field_70170_p;
    /** dimension */
    public DimensionType field_71093_bK;
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;
    public float rotationPitch;
    protected final Random rand = new Random();
    private final CompoundNBT persistentData = new CompoundNBT();
    private final Set<String> tags = new HashSet<>();
    private final AttachCapabilitiesEvent<Entity> capabilities;
    private boolean sneaking;
    private boolean noGravity;
    private boolean invulnerable;

    /** Forge gathers the capabilities of every new entity. */
    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.field_71093_bK = world == null ? null : world.field_73011_w.func_186058_p();
        capabilities = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(capabilities);
    }

    public World getWorld() { return field_70170_p; }

    /** Moves the entity into another dimension, at its spawn point. */
    public Entity changeDimension(DimensionType destination) {
        // In the game the entity is copied into the destination world and this one is removed.
        // Here the same entity only changes its dimension, keeps its world and is put at 0, 64, 0.
        field_71093_bK = destination;
        setPosition(0, 64, 0);
        return this;
    }

    public EntityType<?> getType() { return type; }

    /** getEntityId */
    public int func_145782_y() { return entityId; }

    public int getEntityId() { return func_145782_y(); }

    /** getUniqueID */
    public UUID func_110124_au() { return uniqueID; }

    /**
     * In the game setPosition also moves the bounding box; here only the coordinates change.
     */
    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public BlockPos getPosition() { return new BlockPos(posX, posY, posZ); }

    public double getDistanceSq(Entity other) {
        double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getHorizontalFacing */
    public Direction func_174811_aO() { return Direction.func_176733_a(rotationYaw); }

    public CompoundNBT getPersistentData() { return persistentData; }

    public Set<String> getTags() { return tags; }

    /** isSneaking */
    public boolean func_70093_af() { return sneaking; }

    /** setSneaking */
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    public boolean hasNoGravity() { return noGravity; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean isSpectator() { return false; }

    /** attackEntityFrom: an entity that isn't alive takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /** sendMessage: only players read messages. */
    public void func_145747_a(ITextComponent component) {
    }

    public void sendMessage(ITextComponent component) { func_145747_a(component); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.getCapabilities().values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }
}
