/*
 * Syncs the mod's per-entity data from server to client: one player's data by entity id, every
 * player's data by UUID, a mob's data as a raw tag, and the coin count. Each encode writes its
 * fields in the order its decode reads them, and each handle queues its change for the main thread
 * and then lets the base class mark the packet handled. Entities are looked up in the client
 * player's world, so an id unknown there, or no client player, changes nothing.
 */
package com.teltavel.rsmc.packets

import com.teltavel.rsmc.data.RSMCData
import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.data.playerData
import net.minecraft.nbt.CompoundNBT
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import java.util.UUID
import java.util.function.Supplier

/** One player's data, the player named by entity id; the client's copy of it becomes this. */
class RSMCPlayerDataMessage(val entityId: Int, val rsmc: RSMCData) {
    companion object : GenericPacketHandler<RSMCPlayerDataMessage>(RSMCPlayerDataMessage::class.java) {
        override fun encode(packet: RSMCPlayerDataMessage, buffer: PacketBuffer) {
            // writeRsmc sends the whole data as one NBT tag, which readRsmc reads back into a
            // fresh RSMCData.
            buffer.writeInt(packet.entityId).writeRsmc(packet.rsmc)
        }

        override fun decode(buffer: PacketBuffer) = RSMCPlayerDataMessage(buffer.readInt(), buffer.readRsmc())

        override fun handle(packet: RSMCPlayerDataMessage, context: Supplier<NetworkEvent.Context>) {
            // copyFrom goes through NBT, so the client keeps its existing RSMCData object and only
            // its contents change.
            context.get().enqueueWork { clientEntity(packet.entityId)?.getRsmc()?.copyFrom(packet.rsmc) }
            super.handle(packet, context)
        }
    }
}

/** Every player's data by UUID, for a client that just joined. */
class RSMCAllPlayerDataMessage(val data: HashMap<UUID, RSMCData>) {
    companion object : GenericPacketHandler<RSMCAllPlayerDataMessage>(RSMCAllPlayerDataMessage::class.java) {
        override fun encode(packet: RSMCAllPlayerDataMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.data.size)
            // Each entry is a UUID followed by its data; the size written first tells decode how
            // many entries to read.
            packet.data.forEach { (uuid, rsmc) -> buffer.func_179252_a(uuid).writeRsmc(rsmc) }
        }

        override fun decode(buffer: PacketBuffer) = RSMCAllPlayerDataMessage(HashMap<UUID, RSMCData>().apply {
            repeat(buffer.readInt()) { put(buffer.func_179253_g(), buffer.readRsmc()) }
        })

        override fun handle(packet: RSMCAllPlayerDataMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork {
                // A UUID the client has no data for yet gets a new RSMCData first; players missing
                // from the message keep what they had.
                packet.data.forEach { (uuid, rsmc) -> playerData.getOrPut(uuid) { RSMCData() }.copyFrom(rsmc) }
            }
            super.handle(packet, context)
        }
    }
}

/** A mob's data, as its writeToNBT gives it, for a client that starts tracking the mob. */
class MobDataMessage(val entityId: Int, val tag: CompoundNBT) {
    companion object : GenericPacketHandler<MobDataMessage>(MobDataMessage::class.java) {
        override fun encode(packet: MobDataMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.entityId).func_150786_a(packet.tag)
        }

        override fun decode(buffer: PacketBuffer) = MobDataMessage(buffer.readInt(), buffer.func_150793_b())

        override fun handle(packet: MobDataMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork { clientEntity(packet.entityId)?.getRsmc()?.readFromNBT(packet.tag) }
            super.handle(packet, context)
        }
    }
}

/** The coins the client's player holds now. */
class SetPlayerCoinsMessage(val goldPieces: Int) {
    companion object : GenericPacketHandler<SetPlayerCoinsMessage>(SetPlayerCoinsMessage::class.java) {
        override fun encode(packet: SetPlayerCoinsMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.goldPieces)
        }

        override fun decode(buffer: PacketBuffer) = SetPlayerCoinsMessage(buffer.readInt())

        override fun handle(packet: SetPlayerCoinsMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork { clientPlayer?.getRsmc()?.goldPieces = packet.goldPieces }
            super.handle(packet, context)
        }
    }
}
