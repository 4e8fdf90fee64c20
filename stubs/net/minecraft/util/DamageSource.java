/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
    /** IN_FIRE */
    public static final DamageSource field_76372_a = new DamageSource("inFire");

    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String damageType) { this(damageType, null); }

    /** A source caused by an entity, as when one attacks another. */
    public DamageSource(String damageType, Entity trueSource) {
        this.field_76373_n = damageType;
        this.trueSource = trueSource;
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource("mob", mob); }

    public Entity getTrueSource() { return trueSource; }
}
