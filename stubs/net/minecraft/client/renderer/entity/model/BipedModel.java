/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.LivingEntity;

/** The two-legged body model armour is drawn on, grown by modelSize past the body. */
public class BipedModel<T extends LivingEntity> extends Model {
    public final float modelSize;

    public BipedModel(float modelSize) { this.modelSize = modelSize; }
}
