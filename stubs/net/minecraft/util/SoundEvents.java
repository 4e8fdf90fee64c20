/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent ENTITY_ITEM_PICKUP = new SoundEvent(new ResourceLocation("entity.item.pickup"));
}
