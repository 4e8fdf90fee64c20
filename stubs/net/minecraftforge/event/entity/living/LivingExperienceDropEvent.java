/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/** The experience a dead entity drops. */
public class LivingExperienceDropEvent extends LivingEvent {
    private final PlayerEntity attackingPlayer;
    private int droppedExperience;

    public LivingExperienceDropEvent(LivingEntity entity, PlayerEntity attackingPlayer, int droppedExperience) {
        super(entity);
        this.attackingPlayer = attackingPlayer;
        this.droppedExperience = droppedExperience;
    }

    @Override
    public boolean isCancelable() { return true; }

    public PlayerEntity getAttackingPlayer() { return attackingPlayer; }

    /**
     * Read-only here; Forge also offers setDroppedExperience.
     */
    public int getDroppedExperience() { return droppedExperience; }
}
