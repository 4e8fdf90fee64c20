/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    /** The one type of every player. */
    public static final EntityType<PlayerEntity> TYPE = new EntityType<>((type, world) -> new PlayerEntity(world, "Player"));

    private final String name;
    private FoodStats foodStats = new FoodStats();
    private boolean creative;
    /** What the player was told, in order: the chat of this stand-in. */
    public final List<ITextComponent> chat = new ArrayList<>();

    public PlayerEntity(World world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    public String getName() { return name; }

    public FoodStats getFoodStats() { return foodStats; }

    public boolean isCreative() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    @Override
    public void func_145747_a(ITextComponent component) { chat.add(component); }
}
