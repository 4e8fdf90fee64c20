package com.teltavel.rsmc.packets

import com.teltavel.rsmc.data.RSMCData
import net.minecraft.client.Minecraft
import net.minecraft.entity.Entity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/**
 * One kind of message as RSMCPacketHandler registers it: its class, how it is written to and read
 * back from a buffer, and what the receiving side does with it. A message's companion object is its
 * handler; a message without fields is an object that is both.
 */
abstract class GenericPacketHandler<P>(val messageClass: Class<P>) {
    /**
     * Whatever this writes, decode must read back in exactly the same order and types.
     */
    abstract fun encode(packet: P, buffer: PacketBuffer)

    abstract fun decode(buffer: PacketBuffer): P

    /** Marks the packet handled; a message the receiver applies overrides this, applies it and calls it. */
    open fun handle(packet: P, context: Supplier<NetworkEvent.Context>) {
        // Overrides queue their work first and then call this, so the packet counts as handled
        // before that work runs.
        context.get().packetHandled = true
    }
}

/** The handler of a message that is written and read back whole by the two functions it is given. */
open class MessageHandler<P>(messageClass: Class<P>, private val write: PacketBuffer.(P) -> Unit, private val read: PacketBuffer.() -> P) :
    GenericPacketHandler<P>(messageClass) {
    /**
     * The write and read lambdas must handle the same fields in the same order.
     */
    override fun encode(packet: P, buffer: PacketBuffer) = buffer.write(packet)

    override fun decode(buffer: PacketBuffer) = buffer.read()
}

/** A message without fields, which is its own handler: nothing but its id goes over the wire. */
abstract class FieldlessMessage<P>(messageClass: Class<P>) : GenericPacketHandler<P>(messageClass) {
    /**
     * Nothing but the message id is sent.
     */
    override fun encode(packet: P, buffer: PacketBuffer) = Unit

    /**
     * Every decode returns this same object, since the object is the message itself; nothing is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun decode(buffer: PacketBuffer) = this as P
}

/** The longest string a message reads, Minecraft's own limit. */
internal const val MAX_STRING = 32767

/**
 * Reading a string longer than MAX_STRING fails instead of returning it.
 */
internal fun PacketBuffer.readString(): String = func_150789_c(MAX_STRING)

/**
 * Sent as one NBT compound built from writeToNBT, so the receiver reads it back with readFromNBT.
 */
internal fun PacketBuffer.writeRsmc(rsmc: RSMCData): PacketBuffer = func_150786_a(CompoundNBT().also { rsmc.writeToNBT(it) })

/**
 * Builds a fresh RSMCData from the tag. copyFrom then moves its values into the data already kept.
 */
internal fun PacketBuffer.readRsmc() = RSMCData().apply { readFromNBT(func_150793_b()) }

/** Copies what a message carries into the data that this side keeps. */
internal fun RSMCData.copyFrom(other: RSMCData) = readFromNBT(CompoundNBT().also { other.writeToNBT(it) })

/** The player of this client, where the server's messages to "this player" land. */
internal val clientPlayer: PlayerEntity? get() = Minecraft.getInstance().field_71439_g

/** The entity a server message names by id, looked up in the client player's world. */
internal fun clientEntity(id: Int): Entity? = clientPlayer?.field_70170_p?.func_73045_a(id)
