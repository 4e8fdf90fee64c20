package com.teltavel.rsmc.packets

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.data.setCooldown
import com.teltavel.rsmc.statuseffects.StatusEffects
import com.teltavel.rsmc.statuseffects.statusEffects
import net.minecraft.entity.LivingEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraftforge.fml.network.NetworkEvent
import java.util.function.Supplier

/** Whether a player's special attack is switched on. */
class SetSpecialState(val active: Boolean) {
    /**
     * With no handle of its own, the receiver only marks this message handled.
     */
    companion object : MessageHandler<SetSpecialState>(SetSpecialState::class.java, { writeBoolean(it.active) }, { SetSpecialState(readBoolean()) })
}

/** A player's special attack energy. */
class SetSpecialEnergy(val energy: Int) {
    /**
     * Like SetSpecialState, the receiver only marks this handled.
     */
    companion object : MessageHandler<SetSpecialEnergy>(SetSpecialEnergy::class.java, { writeInt(it.energy) }, { SetSpecialEnergy(readInt()) })
}

/** A player's stamina. */
class SetStamina(val stamina: Double) {
    /**
     * The receiver only marks this handled.
     */
    companion object : MessageHandler<SetStamina>(SetStamina::class.java, { writeDouble(it.stamina) }, { SetStamina(readDouble()) })
}

/** A cooldown by name and the game time it runs out at; this client's player gets it. */
class SetCooldown(val name: String, val time: Long) {
    /**
     * The name is written before the time, and decode reads them in that same order.
     */
    companion object : MessageHandler<SetCooldown>(SetCooldown::class.java, { func_180714_a(it.name).writeLong(it.time) }, { SetCooldown(readString(), readLong()) }) {
        override fun handle(packet: SetCooldown, context: Supplier<NetworkEvent.Context>) {
            // Dropped when this side has no client player.
            context.get().enqueueWork { clientPlayer?.setCooldown(packet.name, packet.time) }
            super.handle(packet, context)
        }
    }
}

/** Health an entity gained (positive) or lost (negative). */
class EntityHealHurtMessage(val entityId: Int, val amount: Double) {
    /**
     * The id is written before the amount. There is no handle override, so the receiver only marks
     * this message handled.
     */
    companion object : MessageHandler<EntityHealHurtMessage>(EntityHealHurtMessage::class.java, { writeInt(it.entityId).writeDouble(it.amount) }, { EntityHealHurtMessage(readInt(), readDouble()) })
}

/** A status effect, by name, put on an entity; the client's copy of the entity gets it too. */
class ApplyStatusEffectMessage(val entityId: Int, val effect: String) {
    companion object : MessageHandler<ApplyStatusEffectMessage>(ApplyStatusEffectMessage::class.java, { writeInt(it.entityId).func_180714_a(it.effect) }, { ApplyStatusEffectMessage(readInt(), readString()) }) {
        override fun handle(packet: ApplyStatusEffectMessage, context: Supplier<NetworkEvent.Context>) {
            context.get().enqueueWork {
                // An unknown effect name, an unknown id or an entity that is not living drops the
                // message.
                StatusEffects.getItem(packet.effect)?.let { (clientEntity(packet.entityId) as? LivingEntity)?.statusEffects?.apply(it) }
            }
            super.handle(packet, context)
        }
    }
}

/** An entity's status effects, as StatusEffectManager.readFromNBT reads them; the client's copy becomes these. */
class SendStatusEffectsMessage(val entityId: Int, val tag: CompoundNBT) {
    /**
     * The id goes before the tag, and decode reads them back in that order.
     */
    companion object : MessageHandler<SendStatusEffectsMessage>(SendStatusEffectsMessage::class.java, { writeInt(it.entityId).func_150786_a(it.tag) }, { SendStatusEffectsMessage(readInt(), func_150793_b()) }) {
        override fun handle(packet: SendStatusEffectsMessage, context: Supplier<NetworkEvent.Context>) {
            // The client's effects are replaced from the tag, not merged with it.
            context.get().enqueueWork { (clientEntity(packet.entityId) as? LivingEntity)?.statusEffects?.readFromNBT(packet.tag) }
            super.handle(packet, context)
        }
    }
}

/**
 * Carries nothing; the receiver only marks it handled.
 */
object OpenEquipmentMessage : FieldlessMessage<OpenEquipmentMessage>(OpenEquipmentMessage::class.java)

/** Switches PVP on or off for the player who sends it. */
object TogglePVPMessage : FieldlessMessage<TogglePVPMessage>(TogglePVPMessage::class.java) {
    override fun handle(packet: TogglePVPMessage, context: Supplier<NetworkEvent.Context>) {
        // A message with no sender is ignored. Each message flips the flag, so two in a row leave
        // it as it was.
        context.get().enqueueWork { context.get().sender?.getRsmc()?.run { pvp = !pvp } }
        super.handle(packet, context)
    }
}
