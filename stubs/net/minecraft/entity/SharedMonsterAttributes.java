/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute MAX_HEALTH = new RangedAttribute("generic.maxHealth", 20.0, 0.0, 1024.0);
    public static final IAttribute ATTACK_DAMAGE = new RangedAttribute("generic.attackDamage", 2.0, 0.0, 2048.0);
}
