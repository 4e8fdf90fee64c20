/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Who a packet from the server goes to. */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("player");
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");

    private final String name;

    private PacketDistributor(String name) { this.name = name; }

    public PacketTarget with(Supplier<T> argument) { return new PacketTarget(this, argument.get()); }

    public PacketTarget noArg() { return new PacketTarget(this, null); }

    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Object argument;

        PacketTarget(PacketDistributor<?> distributor, Object argument) {
            this.distributor = distributor;
            this.argument = argument;
        }

        /** The player a PLAYER target names; null for ALL. */
        public Object getArgument() { return argument; }

        /**
         * Always PLAY_TO_CLIENT, since only PLAYER and ALL exist here.
         */
        public NetworkDirection getDirection() { return NetworkDirection.PLAY_TO_CLIENT; }

        @Override
        public String toString() { return distributor.name + (argument == null ? "" : " " + argument); }
    }
}
