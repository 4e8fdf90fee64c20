/*
 * Customizes living entities through Forge event subscribers. It attaches script-data,
 * status-effect and RSMC capabilities, picks and equips a mob variant, and syncs mob data to
 * players. It also rewrites drops, blocks experience, poison and some attacks, banks gold coin
 * pickups, and swaps mob AI goals. The first init block finds two private fields by reflection,
 * which later let the handler replace a player's FoodStats and edit a mob's goal set. Each living
 * update runs the callbacks registered in the second init block, grouped by tick spacing, then
 * ticks scripts, status effects and prayer.
 */
package com.teltavel.rsmc.eventhandler

import com.teltavel.rsmc.capability.Capabilities
import com.teltavel.rsmc.capability.MobRSMCProvider
import com.teltavel.rsmc.capability.StatusEffectsProvider
import com.teltavel.rsmc.capability.script.ScriptDataProvider
import com.teltavel.rsmc.data.EmptyFoodStats
import com.teltavel.rsmc.data.RSMCData
import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.droptable.EmptyDropResult
import com.teltavel.rsmc.entity.MaxHealthModifier
import com.teltavel.rsmc.entity.ai.PriorityAttackGoal
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.mobvariant.MobVariant
import com.teltavel.rsmc.mobvariant.MobVariants
import com.teltavel.rsmc.packets.MobDataMessage
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.SetPlayerCoinsMessage
import com.teltavel.rsmc.packets.prayer.SendPrayersMessage
import com.teltavel.rsmc.skill.combat.CombatHelper
import com.teltavel.rsmc.statuseffects.StatusEffectManager
import com.teltavel.rsmc.statuseffects.StatusEffects
import com.teltavel.rsmc.statuseffects.applyStatusEffects
import com.teltavel.rsmc.statuseffects.setEffectTexture
import com.teltavel.rsmc.statuseffects.statusEffects
import com.teltavel.rsmc.trading.EntityShops

import java.lang.reflect.Field

import net.minecraft.entity.Entity
import net.minecraft.entity.EntityType
import net.minecraft.entity.INPC
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.MobEntity
import net.minecraft.entity.SharedMonsterAttributes
import net.minecraft.entity.ai.goal.GoalSelector
import net.minecraft.entity.ai.goal.MeleeAttackGoal
import net.minecraft.entity.ai.goal.PanicGoal
import net.minecraft.entity.ai.goal.PrioritizedGoal
import net.minecraft.entity.ai.goal.RangedBowAttackGoal
import net.minecraft.entity.ai.goal.RunAroundLikeCrazyGoal
import net.minecraft.entity.item.ItemEntity
import net.minecraft.entity.merchant.villager.VillagerEntity
import net.minecraft.entity.monster.CreeperEntity
import net.minecraft.entity.monster.PhantomEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.potion.Effects
import net.minecraft.util.FoodStats
import net.minecraft.util.ResourceLocation
import net.minecraft.util.SoundCategory
import net.minecraft.util.SoundEvents
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.GameRules
import net.minecraftforge.event.AttachCapabilitiesEvent
import net.minecraftforge.event.entity.EntityJoinWorldEvent
import net.minecraftforge.event.entity.living.LivingAttackEvent
import net.minecraftforge.event.entity.living.LivingDropsEvent
import net.minecraftforge.event.entity.living.LivingEvent
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent
import net.minecraftforge.event.entity.living.PotionEvent
import net.minecraftforge.event.entity.player.EntityItemPickupEvent
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.eventbus.api.EventPriority
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.network.PacketDistributor

object EntityEventHandler {
    private val foodStatsField: Field
    private val entityGoalsSet: Field

    init
    {
        // The field is found by its type rather than its name. declaredFields has no guaranteed
        // order, so this depends on PlayerEntity declaring exactly one FoodStats field. If none is
        // found, the throw makes initialization of the object fail on first use.
        val foodfield = PlayerEntity::class.java.declaredFields.find {it.type == FoodStats::class.java}
                ?: throw NoSuchFieldException("could not find foodStats field")

        foodfield.isAccessible = true
        foodStatsField = foodfield

        // The match is on the exact declared type java.util.Set, so only a field declared as Set
        // qualifies, not a subtype.
        val goalsfield = GoalSelector::class.java.declaredFields.find {it.type == MutableSet::class.java}
                ?: throw NoSuchFieldException("could not find goals field")

        goalsfield.isAccessible = true
        entityGoalsSet = goalsfield
    }

    private val rsmcResourceLocation = ResourceLocation("rsmc", "rsmc")
    private val statusEffectsRL = ResourceLocation("rsmc", "status_effects")
    private val scriptDataRL = ResourceLocation("rsmc", "script_data")

    /**
     * Durations are in game ticks at 20 per second: THREE_SECOND is 60, SIX_SECOND is 120 and
     * ONE_MINUTE is 1200.
     */
    private const val ONE_TICK = 1L
    private const val ONE_SECOND = 20 * ONE_TICK
    private const val THREE_SECOND = 3 * ONE_SECOND
    private const val SIX_SECOND = 6 * ONE_SECOND
    private const val ONE_MINUTE = 60 * ONE_SECOND

    /** Tags of an entity whose no-gravity or invulnerable flag was set because its area is unloaded. */
    private const val UNLOADED_NO_GRAVITY = "rsmc:unloaded_no_gravity"
    private const val UNLOADED_INVULNERABLE = "rsmc:unloaded_invulnerable"

    private fun updateShop(villager: VillagerEntity)
    {
        // When no shop matches the villager, the elvis returns and nothing changes.
        EntityShops.findMatchingShop(villager)?.normalizeStock() ?: return
    }

    @SubscribeEvent
    fun initEntityCapabilities(event: AttachCapabilitiesEvent<Entity>)
    {
        // Every entity gets script data. Only living entities continue on to status effects, and
        // only non-players go on to get RSMC data.
        event.addCapability(scriptDataRL, ScriptDataProvider())

        val entity = event.`object` as? LivingEntity ?: return

        event.addCapability(statusEffectsRL, StatusEffectsProvider(StatusEffectManager()))

        if (entity is PlayerEntity)
        {
            return //do not add player variant
        }

        // The lookup order is: the name stored in persistent data, then a "variant:" tag, then a
        // random pick for the entity type, which may yield null.
        val variant = getSavedVariant(entity) ?: getTaggedVariant(entity)
                        ?: MobVariants.getRandomVariant(entity.type as EntityType<out LivingEntity>, entity.rng)

        if (variant != null)
        {
            // The name is stored so that joinWorld and later reloads resolve the same variant
            // through getSavedVariant instead of rolling again.
            entity.persistentData.putString("variant", variant.name)
        }

        val provider = MobRSMCProvider(RSMCData(variant))

        event.addCapability(rsmcResourceLocation, provider)
    }

    private fun getSavedVariant(entity: LivingEntity): MobVariant?
    {
        val variantString = entity.persistentData.getString("variant")
        return MobVariants.getItem(variantString)
    }

    private fun getTaggedVariant(entity: LivingEntity): MobVariant?
    {
        val variant = entity.tags.find { it.startsWith("variant:") } ?: return null
        // Only the first matching tag is used, and replace strips every "variant:" occurrence, so
        // "variant:goblin" gives "goblin".
        return MobVariants.getItem(variant.replace("variant:", ""))
    }

    @SubscribeEvent
    fun startTracking(event: PlayerEvent.StartTracking)
    {
        val entity = event.target as? LivingEntity ?: return

        // Data is sent only from the server, and only to the player who just began tracking this
        // entity, so that client receives the mob's RSMC state.
        if (entity.world.isRemote)
        {
            return
        }

        val tag = CompoundNBT()
        entity.getRsmc().writeToNBT(tag)

        RSMCPacketHandler.send(PacketDistributor.PLAYER.with { event.player as ServerPlayerEntity }
            ,MobDataMessage(entity.entityId, tag))
    }

    @SubscribeEvent
    fun joinWorld(event: EntityJoinWorldEvent)
    {
        val entity = event.entity

        if (entity is LivingEntity)
        {
            if (!event.world.isRemote) {
                // This repeats the lookup from initEntityCapabilities, so the saved name usually
                // returns the same variant. If no variant was saved, a new random roll happens
                // here and is not stored. equip runs on every join.
                val variant = getSavedVariant(entity) ?: getTaggedVariant(entity)
                        ?: MobVariants.getRandomVariant(entity.type as EntityType<out LivingEntity>, entity.rng)
                variant?.equip(entity)
            }

            // Persistent data is saved with the entity, so the flag makes the max-health update,
            // full heal and stat refill run once per entity rather than on every join.
            if (!entity.persistentData.getBoolean("healthReset"))
            {
                MaxHealthModifier.updateMaxHealth(entity)
                entity.health = entity.maxHealth
                entity.persistentData.putBoolean("healthReset", true)
                entity.getRsmc().refillStats(entity)
            }
        }

        if (entity is MobEntity) //add priority hit
        {
            try
            {
                // Mobs without an attack damage attribute get one with base 1.0. Any exception is
                // swallowed, so the goal edits below still run.
                if (entity.attributes.getAttributeInstance(SharedMonsterAttributes.ATTACK_DAMAGE) == null)
                {
                    val attribute = entity.attributes.registerAttribute(SharedMonsterAttributes.ATTACK_DAMAGE)
                    attribute.baseValue = 1.0
                }
            }
            catch(err: Exception)
            {

            }

            // The set is read through reflection from the goal selector. If the value is not a
            // MutableSet, the goal edits are skipped.
            val goals = entityGoalsSet.get(entity.goalSelector) as? MutableSet<PrioritizedGoal> ?: return
            // Each find returns only the first goal of the given type, so each killGoal call
            // removes at most one goal.
            fun killGoal(goal: PrioritizedGoal?)
            {
                if (goal != null)
                {
                    goals.remove(goal)
                }
            }

            killGoal(goals.find {it.goal is PanicGoal})
            killGoal(goals.find {it.goal is RunAroundLikeCrazyGoal})
            killGoal(goals.find {it.goal is RangedBowAttackGoal})

            // Creepers and phantoms keep their melee goal and gain a PriorityAttackGoal at
            // priority 5 and 4. Every other mob loses its first MeleeAttackGoal and gets the new
            // goal at 0, where a lower number means a higher priority.
            when {
                entity is CreeperEntity -> goals += PrioritizedGoal(5, PriorityAttackGoal(entity, 1.0, 16.0))
                entity is PhantomEntity -> goals += PrioritizedGoal(4, PriorityAttackGoal(entity, 1.0, 16.0))
                else -> 
                {
                    killGoal(goals.find {it.goal is MeleeAttackGoal})
                    goals += PrioritizedGoal(0, PriorityAttackGoal(entity, 1.0, 16.0))
                }
            }
        }

        if (entity is PlayerEntity) //disable food usage
        {
            // The reflected field is overwritten with the shared EmptyFoodStats object on every
            // join, so a newly created player entity is covered as well.
            foodStatsField.set(entity, EmptyFoodStats)
        }
    }

    @SubscribeEvent
    fun playerRespawn(event: PlayerEvent.PlayerRespawnEvent)
    {
        val entity = event.entityLiving
        // A respawn refills the player's RSMC stats the same way a first join does.
        entity.getRsmc().refillStats(entity)
    }

    @SubscribeEvent
    fun entityDrops(event: LivingDropsEvent)
    {
        val entity = event.entityLiving
        val world = entity.world
        val x = entity.posX
        val y = entity.posY
        val z = entity.posZ

        if (entity is PlayerEntity)
        {
            // Unless keepInventory is on, every slot of the RSMC equipment inventory is emptied
            // into the drop list at the death position.
            if (!world.gameRules.getBoolean(GameRules.KEEP_INVENTORY))
            {
                with(entity.getRsmc().equipment.inventory)
                {
                    for (slot in 0 until sizeInventory)
                    {
                        val stack: ItemStack = getStackInSlot(slot)
                        setInventorySlotContents(slot, ItemStack.EMPTY)
                        event.drops += ItemEntity(world, x, y, z, stack)
                    }
                }
            }
        }

        val killer = event.source.trueSource as? LivingEntity
        val random = entity.rng
        // The killer is the true source of the damage when it is a living entity, otherwise null.
        val dropResult = MobVariants.getDrops(entity, killer, random)

        if (dropResult == EmptyDropResult) //no drop table result, keep the vanilla drops
        {
            return
        }

        // clear removes every drop collected so far, including any equipment drops added above,
        // before the drop-table items are placed.
        event.drops.clear() //clear normal vanilla drop
        for (item in dropResult.items)
        {
            event.drops += ItemEntity(world, x, y, z, item)
        }
    }

    @SubscribeEvent
    fun entityExp(event: LivingExperienceDropEvent)
    {
        // Every living entity's experience drop is cancelled, so no orbs spawn.
        event.isCanceled = true
    }

    /**
     * HIGHEST priority lets the cancellation happen before normal-priority listeners. Both checks
     * run even if the first one cancels.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    fun entityHurt(event: LivingAttackEvent)
    {
        trackNPCDamage(event)
        trackPVPDamage(event)
    }

    @SubscribeEvent
    fun itemPickup(event: EntityItemPickupEvent)
    {
        val item = event.item
        val stack = item.item
        if (stack.item != ItemLibrary.item_gold_coin)
        {
            return
        }

        val player = event.player
        val rsmc = player.getRsmc()
        // The whole stack count is added to the coin total and the stack is set to zero.
        // Cancelling the event keeps the coins out of the normal inventory.
        rsmc.goldPieces += stack.count
        stack.count = 0

        event.isCanceled = true

        val world = item.world
        // The two random floats differ by a value in (-1, 1). Scaling by 0.7, adding 1 and
        // doubling gives a pitch between about 0.6 and 3.4.
        world.playSound(null, player.posX, player.posY + 0.5, player.posZ, SoundEvents.ENTITY_ITEM_PICKUP, SoundCategory.PLAYERS, 0.2f, ((world.rand.nextFloat() - world.rand.nextFloat()) * 0.7f + 1.0f) * 2.0f)

        //send packet so client is aware of new gold pieces
        RSMCPacketHandler.send(PacketDistributor.PLAYER.with{ player as ServerPlayerEntity }
            , SetPlayerCoinsMessage(player.getRsmc().goldPieces))
    }

    private fun trackNPCDamage(event: LivingAttackEvent)
    {
        val hurt = event.entityLiving

        // Only INPC targets hit by a living true source are protected, and attackers in creative
        // mode are exempt.
        if (hurt !is INPC)
        {
            return
        }

        val damage = event.source
        val killer = damage.trueSource as? LivingEntity ?: return
        if (killer is PlayerEntity && killer.isCreative)
        {
            return
        }

        //npcs cannot be damaged
        event.isCanceled = true

        // The message is sent only on the client-side copy of the attacker, so each player sees it
        // once.
        if (killer.world.isRemote) //we don't need to send non-sense message to every client
        {
            killer.sendMessage(TranslationTextComponent("info.combat.npc"))
        }
    }

    @SubscribeEvent
    fun onPotionCheck(event: PotionEvent.PotionApplicableEvent)
    {
        // Poison is denied for every entity, whatever its source.
        if (event.potionEffect.potion == Effects.POISON)
        {
            event.result = Event.Result.DENY
        }
    }

    private fun trackPVPDamage(event: LivingAttackEvent)
    {
        val damage = event.source

        val killer = damage.trueSource as? LivingEntity ?: return
        val hurt = event.entityLiving
        val world = killer.world

        // This applies to any living attacker, not only players. Whenever CombatHelper rejects the
        // pair, the attack is cancelled.
        if (!CombatHelper.checkPVP(killer, hurt, world))
        {
            event.isCanceled = true
        }
    }

    @SubscribeEvent
    fun livingUpdate(event: LivingEvent.LivingUpdateEvent)
    {
        val entity = event.entityLiving
        val curTime = entity.world.gameTime

        // Each spacing whose value divides the current game time runs all of its callbacks. At
        // time 1200, the 60, 120 and 1200 groups all run. At 180, only the 60 group runs. HashMap
        // gives no fixed order between groups, and this runs on both client and server.
        for ((spacing, updates) in subscribers)
        {
            if (curTime % spacing == 0L)
            {
                updates.forEach { it(entity) }
            }
        }

        if (!entity.world.isRemote && entity is PlayerEntity)
        {
            // Scripts are handled only on the server and only for players. Dead scripts are
            // removed before the rest execute, then the result is synced. A non-server player
            // skips the whole block.
            Capabilities.SCRIPT_DATA?.let { entity.getCapability(it) }?.ifPresent {
                it.removeDeadScripts(entity as? ServerPlayerEntity ?: return@ifPresent)
                it.executeScripts()
                it.sync(entity as? ServerPlayerEntity ?: return@ifPresent)
            }
        }

        StatusEffects.tick(entity)
        if (!entity.getRsmc().prayer.tick(entity)) //false when prayer did not changed
        {
            return
        }

        // A changed prayer state shows a message on the client. The server broadcasts the new
        // prayer data to every connected player, not just those tracking the entity.
        if (entity.world.isRemote) //show info only on client
        {
            entity.sendMessage(TranslationTextComponent("info.need_prayer_points"))
        }
        else //send packet to all around
        {
            RSMCPacketHandler.send(PacketDistributor.ALL.noArg()
                    ,SendPrayersMessage(entity.entityId, CompoundNBT().also {entity.getRsmc().prayer.writeToNBT(it)}))
        }
    }

    /**
     * This must stay above the second init block: Kotlin runs initializers in textual order, and
     * addSubscriber needs the map to exist.
     */
    private val subscribers = HashMap<Long, MutableSet<(LivingEntity) -> Unit>>()

    private fun addSubscriber(nth: Long, update: (LivingEntity) -> Unit)
    {
        // One set is created per spacing. Each lambda is its own instance, so all three ONE_MINUTE
        // callbacks are kept.
        subscribers.getOrPut(nth) {
            HashSet()
        } += update
    }

    init
    {
        addSubscriber(THREE_SECOND) { entity ->
            //disable taking damage on unloaded chunk; tags remember which flags this set, and only
            //those are cleared again
            if (!entity.isSpectator && !entity.world.isAreaLoaded(entity.position, 2))
            {
                // The && short-circuits, so the tag is added only when this code is the one
                // setting the flag. tags.add returns false if the tag is already present, which
                // keeps the flag from being set twice.
                if (!entity.hasNoGravity() && entity.tags.add(UNLOADED_NO_GRAVITY))
                {
                    entity.setNoGravity(true)
                }
                if (!entity.isInvulnerable && entity.tags.add(UNLOADED_INVULNERABLE))
                {
                    entity.isInvulnerable = true
                }
            }
            else
            {
                // A flag is cleared only when its tag was present, so flags set by other code
                // survive.
                if (entity.tags.remove(UNLOADED_NO_GRAVITY))
                {
                    entity.setNoGravity(false)
                }
                if (entity.tags.remove(UNLOADED_INVULNERABLE))
                {
                    entity.isInvulnerable = false
                }
            }
        }

        addSubscriber(SIX_SECOND) { entity ->
            if (entity is VillagerEntity)
            {
                // Villagers re-normalize their shop stock every 120 ticks.
                updateShop(entity)
            }
        }

        addSubscriber(ONE_MINUTE) { entity ->
            for (variant in entity.getRsmc().getVariants())
            {
                // Each variant the entity holds gets an update call once per minute.
                variant.update(entity)
            }
        }

        addSubscriber(ONE_MINUTE) { entity ->
            entity.getRsmc().actionSlots.actions.forEach { it?.update(entity) }
        }

        addSubscriber(ONE_MINUTE) { entity ->
            val effects = entity.statusEffects
            // Every effect slot's texture is reset to 0 before applyStatusEffects runs, so it
            // starts from cleared slots.
            for(i in 0 until effects.effectSlots.size)
            {
                entity.setEffectTexture(i, 0)
            }
            entity.applyStatusEffects()
        }
    }
}
