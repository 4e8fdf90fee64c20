/*
 * Defines one pickpocket target: its thieving requirements, a base success chance, optional
 * feedback messages and the drop tables rolled on success. doPickpocket rolls against a chance
 * raised by the player's thieving effectiveness, then either takes the failure path or gathers
 * drops from every table through getDrops. Gold coin drops are credited to the player's goldPieces
 * counter instead of the inventory, while other stacks go through PlayerInventoryManager. As a
 * PluginObject, it adds its guide entry to the thieving skill guide in onAdded and removes it in
 * onRemoved under the same category key.
 */
package com.teltavel.rsmc.skill.thieving

import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.droptable.DropTable
import com.teltavel.rsmc.droptable.DropTableContext
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.packets.RSMCPacketHandler
import com.teltavel.rsmc.packets.SetPlayerCoinsMessage
import com.teltavel.rsmc.plugins.PluginObject
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.Guide
import com.teltavel.rsmc.skill.guide.TitledItemGuide
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager

import java.util.Random

import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.DamageSource
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.StringTextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.fml.network.PacketDistributor

/**
 * Instances of this class define the characteristics of a pickpocket, such as level, drops, etc.
 */
class Pickpocket(

    /**
     * The skill requirements for performing this pickpocket type
     */
    val requirements: SkillRequirements,

    icon: ItemStack,
    displayName: String,

    private val baseChance: Double,
    private val failureMessage: ITextComponent?,
    private val successMessage: ITextComponent?,

    private val tables: List<DropTable>
) : PluginObject {

    private val guide: Guide =
        TitledItemGuide(
            level,
            icon,
            StringTextComponent(displayName),
            TranslationTextComponent("guide.thieving.pickpocket.notification", displayName),
            TranslationTextComponent("guide.thieving.pickpocket.description", displayName)
        )

    /**
     * Has no backing field, so guide can read it during construction even though it is declared
     * later; yields 0 when requirements hold no thieving entry.
     */
    private val level: Int
        get() = requirements.getRequirement(Skills.THIEVING)?.level ?: 0

    /**
     * Get the drops for the given entities in the thieving context
     */
    fun getDrops(entity: LivingEntity, attacker: LivingEntity, rng: Random): List<ItemStack> {
        // Every table receives this same context, so they share one rng, and their drops are
        // concatenated in table order.
        val context = DropTableContext(entity, attacker, rng, 0f)
        return this.tables.flatMap { it.getDrops(context) }
    }

    override fun onAdded() {
        Skills.THIEVING.skillGuide.addGuide(this.guide, "guide.thieving.pickpocket.category")
    }

    override fun onRemoved() {
        Skills.THIEVING.skillGuide.removeGuide(this.guide, "guide.thieving.pickpocket.category")
    }

    /**
     * Perform the pickpocket
     */
    fun doPickpocket(attacker: PlayerEntity, target: LivingEntity) {
        // The same random source is reused for the success roll and for the drop tables.
        val rng = attacker.func_70681_au()
        val effectiveness = attacker.rsmc.skills.get(Skills.THIEVING).getEffectiveness(level)

        // Success needs the roll to fall below baseChance plus the remaining chance scaled by
        // effectiveness. With baseChance 0.5 and effectiveness 0.4 the bar is 0.5 × 0.4 + 0.5 =
        // 0.7; at effectiveness 1 the bar is 1, which nextDouble never reaches, so the attempt
        // succeeds.
        if (rng.nextDouble() >= (1 - baseChance) * effectiveness + baseChance) {
            failureMessage?.let { attacker.func_145747_a(it) }
            // The failure path passes a DamageSource named pickpocket with amount 1 and returns
            // before any drops are rolled.
            attacker.func_70097_a(DamageSource("pickpocket"), 1f)
            return
        }

        val items = this.getDrops(target, attacker, rng)

        // An empty result is reported and returns before applyAll, so requirements are only
        // applied after something was stolen.
        if (items.isEmpty()) {
            attacker.func_145747_a(TranslationTextComponent("info.general.nothing_happens"))
            return
        }

        successMessage?.let {  attacker.func_145747_a(it) }

        val inv = PlayerInventoryManager(attacker)

        for (item in items) {
            if (item.item == ItemLibrary.item_gold_coin) {
                attacker.rsmc.goldPieces += item.count
                // The new coin total is sent only when the attacker is a ServerPlayerEntity;
                // goldPieces is updated either way.
                if (attacker is ServerPlayerEntity)
                    RSMCPacketHandler.send(PacketDistributor.PLAYER.with { attacker }, SetPlayerCoinsMessage(attacker.rsmc.goldPieces))
            } else {
                inv.addItem(item)
            }
        }

        requirements.applyAll(attacker)
    }

}
