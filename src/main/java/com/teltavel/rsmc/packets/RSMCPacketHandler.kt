/*
 * Sets up one Forge SimpleChannel named rsmc:main, registers all packet handlers on it, and offers
 * thin wrappers for sending. Registration runs in the object's init block, and each handler takes
 * the next number from nextId as its discriminator. The ids therefore come only from call order.
 * Client and server must register in the same order, and adding, removing or reordering a register
 * call shifts the id of every handler after it. The send methods just forward to the channel.
 */
package com.teltavel.rsmc.packets

import com.teltavel.rsmc.packets.bank.BankSearchIndex
import com.teltavel.rsmc.packets.bank.SetBankingMode
import com.teltavel.rsmc.packets.bank.SetBankingStrategy
import com.teltavel.rsmc.packets.bank.UseBankAction
import com.teltavel.rsmc.packets.leaderboard.OpenLeaderboard
import com.teltavel.rsmc.packets.leaderboard.RequestSkillLeaderboard
import com.teltavel.rsmc.packets.leaderboard.RequestTotalLeaderboard
import com.teltavel.rsmc.packets.prayer.OpenPrayerBookMessage
import com.teltavel.rsmc.packets.prayer.SendPrayersMessage
import com.teltavel.rsmc.packets.prayer.SetPrayerPoints
import com.teltavel.rsmc.packets.prayer.TogglePrayersMessage
import com.teltavel.rsmc.packets.slayer.CancelSlayerTaskMessage
import com.teltavel.rsmc.packets.slayer.OpenSlayerMenuMessage
import com.teltavel.rsmc.packets.slayer.SelectSlayerTaskMessage
import com.teltavel.rsmc.packets.slayer.SetSlayerAssignmentMessage
import com.teltavel.rsmc.packets.slayer.SetSlayerTasksMessage
import com.teltavel.rsmc.packets.slayer.UpdateCurrentSlayerTaskMessage
import com.teltavel.rsmc.packets.spells.CastSpellMessage
import com.teltavel.rsmc.packets.spells.OpenSpellBookMessage
import com.teltavel.rsmc.packets.spells.PostCombatMessage
import com.teltavel.rsmc.packets.trading.CoinsChangedMessage
import com.teltavel.rsmc.packets.trading.ResetAcceptMessage
import com.teltavel.rsmc.packets.trading.TradeAcceptedMessage
import net.minecraft.network.NetworkManager
import net.minecraft.util.ResourceLocation
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkRegistry
import net.minecraftforge.fml.network.PacketDistributor
import net.minecraftforge.fml.network.simple.SimpleChannel

object RSMCPacketHandler {

    /**
     * Both acceptance predicates compare against this exact string. Changing it makes a peer that
     * still has the old value get rejected.
     */
    private const val PROTOCOL_VERSION = "1"

    // Client and server must both be on the same protocol version
    private val CHANNEL: SimpleChannel = NetworkRegistry.newSimpleChannel(
        ResourceLocation("rsmc", "main"),
        { PROTOCOL_VERSION },
        { it == PROTOCOL_VERSION },
        { it == PROTOCOL_VERSION }
    )

    /**
     * register reads this value and then increments it. CVMessage gets 0, ExperienceMessage gets
     * 2, and TradeAcceptedMessage, the last of 43 calls, gets 42.
     */
    private var nextId : Int = 0;

    /**
     * Kotlin runs initializers in source order, so CHANNEL and nextId are set before this block.
     * If the block were moved above their declarations, it would see an uninitialized channel, and
     * nextId would be reset to 0 afterwards.
     */
    init {
        register(CVMessage)
        register(RSMCPluginMessage)
        register(ExperienceMessage)
        register(SetLevelMessage)
        register(OpenEquipmentMessage)
        register(RequestTotalLeaderboard)
        register(RequestSkillLeaderboard)
        register(OpenLeaderboard)
        register(CastSpellMessage)
        register(PostCombatMessage)

        register(TogglePrayersMessage)
        register(SendPrayersMessage)
        register(SetPrayerPoints)
        register(SetSkillBoost)

        register(TrackSkillMessage)

        register(OpenSpellBookMessage)
        register(OpenPrayerBookMessage)
        register(TogglePVPMessage)
        register(SetSpecialState)
        register(SetSpecialEnergy)
        register(SetStamina)

        register(SetPlayerCoinsMessage)

        register(RSMCPlayerDataMessage)
        register(RSMCAllPlayerDataMessage)
        register(ScriptDataMessage)
        register(MobDataMessage)

        register(EntityHealHurtMessage)
        register(ApplyStatusEffectMessage)
        register(SendStatusEffectsMessage)
        register(SetCooldown)

        register(SetSlayerTasksMessage)
        register(SetSlayerAssignmentMessage)
        register(OpenSlayerMenuMessage)
        register(CancelSlayerTaskMessage)
        register(SelectSlayerTaskMessage)
        register(UpdateCurrentSlayerTaskMessage)

        register(SetBankingMode)
        register(SetBankingStrategy)
        register(UseBankAction)
        register(BankSearchIndex)

        register(CoinsChangedMessage)
        register(ResetAcceptMessage)
        register(TradeAcceptedMessage)
    }

    /**
     * The handler supplies the packet class and its encode, decode and handle functions. The
     * channel uses the class to find the id when sending and the id to pick the decoder when
     * receiving.
     */
    private fun <P> register(handler : GenericPacketHandler<P>) {
        CHANNEL.registerMessage(
            nextId++,
            handler.messageClass,
            handler::encode,
            handler::decode,
            handler::handle
        )
    }

    /**
     * The PacketTarget decides the recipients, for example one player or all players.
     */
    fun <P> send(target: PacketDistributor.PacketTarget, packet: P) {
        CHANNEL.send(target, packet)
    }

    /**
     * Sends over one given connection, and the direction must match which side that connection
     * belongs to.
     */
    fun <P> sendTo(packet: P, manager: NetworkManager, direction: NetworkDirection) {
        CHANNEL.sendTo(packet, manager, direction)
    }

    /**
     * Goes through the client's connection to the server, so this is only meaningful on the client
     * side.
     */
    fun <P> sendToServer(packet: P) {
        CHANNEL.sendToServer(packet)
    }

}
