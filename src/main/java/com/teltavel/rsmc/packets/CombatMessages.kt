package com.teltavel.rsmc.packets

import net.minecraft.nbt.CompoundNBT

/** Whether a player's special attack is switched on. */
class SetSpecialState(val active: Boolean) {
    companion object : MessageHandler<SetSpecialState>(SetSpecialState::class.java, { writeBoolean(it.active) }, { SetSpecialState(readBoolean()) })
}

/** A player's special attack energy. */
class SetSpecialEnergy(val energy: Int) {
    companion object : MessageHandler<SetSpecialEnergy>(SetSpecialEnergy::class.java, { writeInt(it.energy) }, { SetSpecialEnergy(readInt()) })
}

/** A player's stamina. */
class SetStamina(val stamina: Double) {
    companion object : MessageHandler<SetStamina>(SetStamina::class.java, { writeDouble(it.stamina) }, { SetStamina(readDouble()) })
}

/** A cooldown by name and the game time it runs out at. */
class SetCooldown(val name: String, val time: Long) {
    companion object : MessageHandler<SetCooldown>(SetCooldown::class.java, { func_180714_a(it.name).writeLong(it.time) }, { SetCooldown(readString(), readLong()) })
}

/** Health an entity gained (positive) or lost (negative). */
class EntityHealHurtMessage(val entityId: Int, val amount: Double) {
    companion object : MessageHandler<EntityHealHurtMessage>(EntityHealHurtMessage::class.java, { writeInt(it.entityId).writeDouble(it.amount) }, { EntityHealHurtMessage(readInt(), readDouble()) })
}

/** A status effect, by name, put on an entity. */
class ApplyStatusEffectMessage(val entityId: Int, val effect: String) {
    companion object : MessageHandler<ApplyStatusEffectMessage>(ApplyStatusEffectMessage::class.java, { writeInt(it.entityId).func_180714_a(it.effect) }, { ApplyStatusEffectMessage(readInt(), readString()) })
}

/** An entity's status effects, as a tag. */
class SendStatusEffectsMessage(val entityId: Int, val tag: CompoundNBT) {
    companion object : MessageHandler<SendStatusEffectsMessage>(SendStatusEffectsMessage::class.java, { writeInt(it.entityId).func_150786_a(it.tag) }, { SendStatusEffectsMessage(readInt(), func_150793_b()) })
}

object OpenEquipmentMessage : FieldlessMessage<OpenEquipmentMessage>(OpenEquipmentMessage::class.java)

object TogglePVPMessage : FieldlessMessage<TogglePVPMessage>(TogglePVPMessage::class.java)
