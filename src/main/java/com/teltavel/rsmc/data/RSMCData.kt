package com.teltavel.rsmc.data

import com.teltavel.rsmc.mobvariant.MobVariant
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.skill.Skills
import net.minecraft.entity.LivingEntity
import net.minecraft.nbt.CompoundNBT

/**
 * What the mod keeps for one living entity: a player's progress, or a mob's, whose skills start at
 * its variant's levels.
 */
class RSMCData(variant: MobVariant? = null) {
    val skills = RSMCSkills()

    /** Giving a mob a variant sets its skills to the variant's levels. */
    var variant: MobVariant? = null
        set(value) {
            field = value
            // Only the skills the variant lists change; every other skill keeps its level.
            value?.skills?.forEach { (skill, level) -> skills.setLevel(skill, level) }
        }
    var goldPieces = 0
    val equipment = RSMCEquipment()
    val prayer = PrayerData()
    val actionSlots = ActionSlots()
    val slayer = SlayerManager()
    val cooldowns = HashMap<String, Long>()
    /** Whether this player takes part in player-versus-player combat. */
    var pvp = false

    init {
        // The property's initial null skips the setter, so this assignment is what applies the
        // variant's skills. It runs after skills exists.
        this.variant = variant
    }

    fun getVariants(): List<MobVariant> = listOfNotNull(variant)

    /** Full health, and prayer points up to the prayer level. */
    fun refillStats(entity: LivingEntity) {
        entity.health = entity.maxHealth
        // Uses the base prayer level, so a boost does not raise the refill.
        prayer.points = skills.getSkill(Skills.PRAYER).level.toDouble()
    }

    fun writeToNBT(tag: CompoundNBT) {
        tag.func_218657_a("skills", CompoundNBT().also { skills.writeToNBT(it) })
        tag.func_74768_a("goldPieces", goldPieces)
        tag.func_74757_a("pvp", pvp)
        tag.func_218657_a("equipment", CompoundNBT().also { equipment.writeToNBT(it) })
        tag.func_218657_a("prayer", CompoundNBT().also { prayer.writeToNBT(it) })
        tag.func_218657_a("slayer", CompoundNBT().also { slayer.writeToNBT(it) })
        // Written only when set; when it is absent, reading keeps the current variant.
        variant?.let { tag.putString("variant", it.name) }
    }

    fun readFromNBT(tag: CompoundNBT) {
        // The variant goes first because its setter overwrites skills, and the saved skills read
        // next must win.
        if (tag.func_74764_b("variant")) variant = MobVariants.getItem(tag.getString("variant"))
        skills.readFromNBT(tag.func_74775_l("skills"))
        goldPieces = tag.func_74762_e("goldPieces")
        pvp = tag.getBoolean("pvp")
        equipment.readFromNBT(tag.func_74775_l("equipment"))
        prayer.readFromNBT(tag.func_74775_l("prayer"))
        slayer.readFromNBT(tag.func_74775_l("slayer"))
    }
}
