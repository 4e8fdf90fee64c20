/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        attributes.registerAttribute(SharedMonsterAttributes.MAX_HEALTH);
        health = getMaxHealth();
    }

    public AbstractAttributeMap getAttributes() { return attributes; }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0f, Math.min(health, getMaxHealth())); }

    public float getMaxHealth() { return (float) attributes.getAttributeInstance(SharedMonsterAttributes.MAX_HEALTH).getValue(); }

    public boolean isAlive() { return health > 0f; }

    /**
     * attackEntityFrom: Forge asks LivingAttackEvent first, and a cancelled attack does nothing; then
     * LivingHurtEvent gives the health lost, and LivingDeathEvent follows when none is left.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // In the game LivingAttackEvent is posted before the invulnerable and dead checks, and
        // void damage still reaches an invulnerable entity; here neither happens.
        if (isInvulnerable() || !isAlive()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(hurt);
        // Unlike the game, no armour, effects or hurt cooldown reduce the amount here, and
        // cancelling LivingHurtEvent or LivingDeathEvent changes nothing.
        setHealth(health - hurt.getAmount());
        if (!isAlive()) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    public java.util.Random getRNG() { return rand; }

    /** getRNG */
    public java.util.Random func_70681_au() { return getRNG(); }

    /** getItemStackFromSlot */
    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    /** setItemStackToSlot */
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }

    /** getHeldItem */
    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    /** setHeldItem */
    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }
}
