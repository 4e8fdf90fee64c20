package com.teltavel.rsmc.plugins.json.pickpocket

import com.teltavel.rsmc.droptable.DropTables
import com.teltavel.rsmc.plugins.PluginDataManager
import com.teltavel.rsmc.plugins.json.PluginDef
import com.teltavel.rsmc.plugins.json.common.ItemStackDef
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.thieving.Pickpocket
import net.minecraft.util.text.TranslationTextComponent

/**
 * A pickpocket: the Thieving level it needs and the experience it pays, its icon and name in the
 * guide, the base chance of success, the messages of failure and success (translation keys), and
 * the drop tables it rolls, by name (a plugin's pickpocketTables load before it; unknown names
 * are skipped).
 */
class PickpocketDef(
    val name: String,
    val level: Int,
    val experience: Double,
    val icon: ItemStackDef,
    val displayName: String,
    val baseChance: Double,
    val failureMessage: String?,
    val successMessage: String?,
    val tables: Array<String>
) : PluginDef {
    /**
     * Drop tables are looked up now, so tables added later are not picked up; unknown names are
     * dropped. A missing message stays null.
     */
    override fun addItem() = Pickpockets.addItem(
        name, Pickpocket(
            SkillRequirements().require(Skills.THIEVING, level, experience), icon.getItemStack(), displayName, baseChance,
            failureMessage?.let(::TranslationTextComponent), successMessage?.let(::TranslationTextComponent),
            tables.mapNotNull { DropTables.getItem(it) }
        )
    )

    /**
     * The pickpocket under this name goes, whichever definition added it.
     */
    override fun removeItem() = Pickpockets.removeItem(name)
}

/** The pickpockets that plugins define, by name. */
object Pickpockets : PluginDataManager<String, Pickpocket>()
