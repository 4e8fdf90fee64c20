package com.teltavel.rsmc.skill.prayer

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.prayer.SetPrayerPoints
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.combatType
import com.teltavel.rsmc.skill.combat.combattype.CombatTypes
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.util.DamageSource
import net.minecraft.util.Hand
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.event.entity.living.LivingHurtEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.network.PacketDistributor
import kotlin.math.max

/**
 * The prayers read in combat: as a hit lands, the protection and redemption of the one hurt and the
 * smite of its attacker; on death, retribution. The mod registers this object on
 * MinecraftForge.EVENT_BUS.
 */
object PrayerEvents {
    /** Retribution reaches the living entities within 3 blocks of the one dying. */
    private const val RETRIBUTION_RANGE = 3.0

    private val LivingEntity.behaviors get() = getRsmc().prayer.active.map { it.behavior }

    private val LivingEntity.prayerLevel get() = getRsmc().skills.getSkill(Skills.PRAYER).level

    @SubscribeEvent
    fun onHurt(event: LivingHurtEvent) {
        val hurt = event.entityLiving
        val prayer = hurt.getRsmc().prayer
        // trueSource is the entity behind the hit, such as the shooter of an arrow, so such a hit
        // is typed by the shooter's held item.
        val attacker = event.source.trueSource as? LivingEntity
        // An attack's combat type is its attacker's, by the item in the main hand; melee when that has none.
        val type = attacker?.let { it.func_184586_b(Hand.MAIN_HAND).combatType ?: CombatTypes.melee }
        // With no living attacker the type is null and no protection matches it, so damage without
        // an attacker is never blocked.
        if (hurt.behaviors.any { it is PrayerProtect && it.type === type }) event.amount = 0f

        if (attacker != null && PrayerSmite in attacker.behaviors) {
            // This reads the damage after protection, so a protected hit drains nothing; points
            // never go below 0.
            prayer.points = max(0.0, prayer.points - event.amount * PrayerSmite.drain)
            (hurt as? ServerPlayerEntity)?.let { RSMCPacketHandler.send(PacketDistributor.PLAYER.with { it }, SetPrayerPoints(prayer.points)) }
        }

        // A fully protected hit leaves health unchanged here and cannot set off redemption.
        val left = hurt.health - event.amount
        // Only a hit that leaves the entity alive but under a tenth of its maximum counts: with 20
        // maximum health, left must be under 2.
        if (PrayerRedemption in hurt.behaviors && left > 0 && left < PrayerRedemption.threshold * hurt.maxHealth) {
            // Health is set directly and the hit cancelled: at Prayer level 40, 10 is added to
            // what was left.
            hurt.health = left + (PrayerRedemption.heal * hurt.prayerLevel).toFloat()
            event.amount = 0f
            // The next prayer tick finds no points, switches every prayer off and tells the clients.
            prayer.points = 0.0
        }
    }

    /**
     * Retribution hits every other living entity in reach as from the one dying, so that the NPC and
     * PVP rules spare whom they spare.
     */
    @SubscribeEvent
    fun onDeath(event: LivingDeathEvent) {
        val dying = event.entityLiving
        if (PrayerRetribution !in dying.behaviors) return
        // Each entity takes its own uniform share of this most: at Prayer level 40, up to 10.
        val most = PrayerRetribution.damage * dying.prayerLevel
        // Distances are compared squared, so a range of 3 is checked against 9.
        dying.world.getEntities().filter { it is LivingEntity && it !== dying && it.getDistanceSq(dying) <= RETRIBUTION_RANGE * RETRIBUTION_RANGE }
            .forEach { it.func_70097_a(DamageSource.func_76358_a(dying), (dying.rng.nextDouble() * most).toFloat()) }
    }
}
