/*
 * Carries the server's table of item coin values to the client, which replaces its own table with
 * it. The count goes first, then each item's registry name and value. Decode looks each name up in
 * the item registry, and handle swaps the table's contents on the main thread before the base
 * class marks the packet handled.
 */
package com.teltavel.rsmc.packets

import com.teltavel.rsmc.item.data.value.ItemValues
import net.minecraft.item.Item
import net.minecraft.network.PacketBuffer
import net.minecraft.util.ResourceLocation
import net.minecraftforge.fml.network.NetworkEvent
import net.minecraftforge.registries.ForgeRegistries
import java.util.function.Supplier

/** The coin value of every item, items going by registry name; the client's values become these. */
class CVMessage(val values: HashMap<Item, Int>) {
    companion object : GenericPacketHandler<CVMessage>(CVMessage::class.java) {
        override fun encode(packet: CVMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.values.size)
            packet.values.forEach { (item, value) -> buffer.func_180714_a(item.registryName.toString()).writeInt(value) }
        }

        override fun decode(buffer: PacketBuffer) = CVMessage(HashMap<Item, Int>().apply {
            repeat(buffer.readInt()) { put(ForgeRegistries.ITEMS.getValue(ResourceLocation(buffer.readString())), buffer.readInt()) }
        })

        override fun handle(packet: CVMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork {
                // Clearing first means an item absent from the message loses any value the client
                // held for it.
                ItemValues.itemValues.clear()
                ItemValues.itemValues.putAll(packet.values)
            }
            super.handle(packet, context)
        }
    }
}
