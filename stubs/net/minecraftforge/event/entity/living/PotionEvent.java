/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class PotionEvent extends LivingEvent {
    private final EffectInstance effect;

    public PotionEvent(LivingEntity entity, EffectInstance effect) {
        super(entity);
        this.effect = effect;
    }

    public EffectInstance getPotionEffect() { return effect; }

    /** Asks whether an effect may apply; DENY refuses it. */
    public static class PotionApplicableEvent extends PotionEvent {
        public PotionApplicableEvent(LivingEntity entity, EffectInstance effect) { super(entity, effect); }
    }
}
