package com.teltavel.rsmc.packets

import net.minecraft.nbt.CompoundNBT
import net.minecraft.network.PacketBuffer

/** Whether a player's special attack is switched on. */
class SetSpecialState(val active: Boolean) {
    companion object : GenericPacketHandler<SetSpecialState>(SetSpecialState::class.java) {
        override fun encode(packet: SetSpecialState, buffer: PacketBuffer) {
            buffer.writeBoolean(packet.active)
        }

        override fun decode(buffer: PacketBuffer) = SetSpecialState(buffer.readBoolean())
    }
}

/** A player's special attack energy. */
class SetSpecialEnergy(val energy: Int) {
    companion object : GenericPacketHandler<SetSpecialEnergy>(SetSpecialEnergy::class.java) {
        override fun encode(packet: SetSpecialEnergy, buffer: PacketBuffer) {
            buffer.writeInt(packet.energy)
        }

        override fun decode(buffer: PacketBuffer) = SetSpecialEnergy(buffer.readInt())
    }
}

/** A player's stamina. */
class SetStamina(val stamina: Double) {
    companion object : GenericPacketHandler<SetStamina>(SetStamina::class.java) {
        override fun encode(packet: SetStamina, buffer: PacketBuffer) {
            buffer.writeDouble(packet.stamina)
        }

        override fun decode(buffer: PacketBuffer) = SetStamina(buffer.readDouble())
    }
}

/** A cooldown by name and the game time it runs out at. */
class SetCooldown(val name: String, val time: Long) {
    companion object : GenericPacketHandler<SetCooldown>(SetCooldown::class.java) {
        override fun encode(packet: SetCooldown, buffer: PacketBuffer) {
            buffer.func_180714_a(packet.name).writeLong(packet.time)
        }

        override fun decode(buffer: PacketBuffer) = SetCooldown(buffer.readString(), buffer.readLong())
    }
}

/** Health an entity gained (positive) or lost (negative). */
class EntityHealHurtMessage(val entityId: Int, val amount: Double) {
    companion object : GenericPacketHandler<EntityHealHurtMessage>(EntityHealHurtMessage::class.java) {
        override fun encode(packet: EntityHealHurtMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.entityId).writeDouble(packet.amount)
        }

        override fun decode(buffer: PacketBuffer) = EntityHealHurtMessage(buffer.readInt(), buffer.readDouble())
    }
}

/** A status effect, by name, put on an entity. */
class ApplyStatusEffectMessage(val entityId: Int, val effect: String) {
    companion object : GenericPacketHandler<ApplyStatusEffectMessage>(ApplyStatusEffectMessage::class.java) {
        override fun encode(packet: ApplyStatusEffectMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.entityId).func_180714_a(packet.effect)
        }

        override fun decode(buffer: PacketBuffer) = ApplyStatusEffectMessage(buffer.readInt(), buffer.readString())
    }
}

/** An entity's status effects, as a tag. */
class SendStatusEffectsMessage(val entityId: Int, val tag: CompoundNBT) {
    companion object : GenericPacketHandler<SendStatusEffectsMessage>(SendStatusEffectsMessage::class.java) {
        override fun encode(packet: SendStatusEffectsMessage, buffer: PacketBuffer) {
            buffer.writeInt(packet.entityId).func_150786_a(packet.tag)
        }

        override fun decode(buffer: PacketBuffer) = SendStatusEffectsMessage(buffer.readInt(), buffer.func_150793_b())
    }
}

object OpenEquipmentMessage : FieldlessMessage<OpenEquipmentMessage>(OpenEquipmentMessage::class.java)

object TogglePVPMessage : FieldlessMessage<TogglePVPMessage>(TogglePVPMessage::class.java)
