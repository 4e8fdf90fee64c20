package com.teltavel.rsmc

import com.teltavel.rsmc.capability.MobRSMCProvider
import com.teltavel.rsmc.data.RSMCData
import com.teltavel.rsmc.mobvariant.MobVariants
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.MobEntity
import net.minecraft.world.World
import net.minecraft.world.dimension.Dimension
import net.minecraft.world.dimension.DimensionType
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.AttachCapabilitiesEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.registries.ForgeRegistries

/** A server-side world, and mobs that get their RSMC data from a random variant of their type. */
object TestWorld {
    val world = World(null, Dimension(DimensionType.field_223227_a_), false)

    fun mobType(name: String): EntityType<MobEntity> =
        EntityType<MobEntity> { type, world -> MobEntity(type, world) }.setRegistryName("minecraft", name)
            .also { ForgeRegistries.ENTITIES.register(it) } as EntityType<MobEntity>

    object MobData {
        @SubscribeEvent
        fun attach(event: AttachCapabilitiesEvent<Entity>) {
            val mob = event.`object` as? MobEntity ?: return
            @Suppress("UNCHECKED_CAST")
            val variant = MobVariants.getRandomVariant(mob.type as EntityType<out LivingEntity>, mob.rng)
            event.addCapability(net.minecraft.util.ResourceLocation("rsmc", "rsmc"), MobRSMCProvider(RSMCData(variant)))
        }
    }

    init {
        MinecraftForge.EVENT_BUS.register(MobData)
    }
}
