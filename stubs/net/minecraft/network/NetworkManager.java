/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.network;

import net.minecraft.entity.player.PlayerEntity;

/** One connection; its player is the one on the other end. */
public class NetworkManager {
    private final PlayerEntity player;

    public NetworkManager(PlayerEntity player) { this.player = player; }

    public PlayerEntity getPlayer() { return player; }
}
