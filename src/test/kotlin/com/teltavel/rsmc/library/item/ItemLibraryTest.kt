/*
 * Checks the item library once TestWorld has set the game up: registry names under the rsmc
 * namespace, the values and masses added after setup, and the skill guides for equipment
 * requirements. The second test calls GuideHelper directly and checks that a guide with two skill
 * requirements goes to each skill at its own level, listing the other skill as an extra
 * requirement. Guides share each skill's guide lists, so the categories use a test prefix.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.item.mass
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.item.value
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.ItemGuide
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.registries.ForgeRegistries
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ItemLibraryTest {
    /**
     * Builds a registry name in the rsmc namespace.
     */
    private fun rsmc(name: String) = ResourceLocation("rsmc", name)

    @Test
    fun `the library's blocks and items are registered under rsmc names, and postInit adds guides, values and masses`() {
        // Referencing the TestWorld object makes it initialise before anything is read from the
        // registries.
        TestWorld
        val bronze = ItemLibrary.kit_bronze
        assertSame(bronze.bar, ForgeRegistries.ITEMS.getValue(rsmc("item_bar_bronze")))
        assertSame(bronze.storage_block, ForgeRegistries.BLOCKS.getValue(rsmc("block_bronze")))
        // The storage block's item is registered under the same name as the block.
        assertSame(bronze.storage_block.func_199767_j(), ForgeRegistries.ITEMS.getValue(rsmc("block_bronze")))

        // 25t² for a tier-t bar; a storage block is worth nine bars.
        assertEquals(listOf(25, 100, 225), listOf(bronze.bar.value, ItemLibrary.kit_iron.bar.value, bronze.storage_block.value))
        // Masses by the block's material: iron 0.5, wood 0.1.
        assertEquals(0.5, bronze.storage_block.stack.mass)
        assertEquals(0.1, ItemLibrary.kit_wood_common.planks.stack.mass)

        val pickaxes = Skills.MINING.skillGuide.getGuides("guide.mining.category.pickaxes")
        // The rune pickaxe's guide is listed at level 60 among the mining pickaxes.
        assertEquals(60, pickaxes.single { it.icon.func_77973_b() === ItemLibrary.kit_rune.pickaxe }.level)
        // A Barrows piece needing Defence and Magic is in both guides, each naming the other skill.
        val head = Skills.MAGIC.skillGuide.getGuides("guide.category.barrows")
            .single { it.icon.func_77973_b() === ItemLibrary.kit_ahrim.head } as ItemGuide
        assertEquals(70, head.level)
        // The Magic guide for the piece lists Defence 70 as its extra requirement.
        assertEquals(listOf("skill.${Skills.DEFENCE.name}", 70), head.extraRequirements.single().args())
        assertTrue(Skills.DEFENCE.skillGuide.getGuides("guide.category.barrows").any { it.icon.func_77973_b() === ItemLibrary.kit_ahrim.head })
    }

    @Test
    fun `a guide from requirements goes to each required skill at its own level, naming the others`() {
        TestWorld
        val stack = ItemLibrary.kit_bronze.bar.stack
        // Attack 50 and Magic 60, under the guide name "t6" and the category "t6.category".
        GuideHelper.addItemGuideFromRequirements(stack, SkillRequirements(Skills.ATTACK to 50, Skills.MAGIC to 60), "t6", "t6.category")

        val attack = Skills.ATTACK.skillGuide.getGuides("t6.category").single() as ItemGuide
        val magic = Skills.MAGIC.skillGuide.getGuides("t6.category").single() as ItemGuide
        assertEquals(50 to 60, attack.level to magic.level)
        assertSame(stack, attack.icon)
        // The notification key is "guide." plus the guide name plus ".notification".
        assertEquals("guide.t6.notification", (attack.notification as TranslationTextComponent).key)
        assertEquals(listOf("skill.${Skills.MAGIC.name}", 60), attack.extraRequirements.single().args())
        assertEquals(listOf("skill.${Skills.ATTACK.name}", 50), magic.extraRequirements.single().args())
        // Only the two required skills receive a guide in the category.
        assertEquals(2, Skills.count { it.skillGuide.getGuides("t6.category").isNotEmpty() })

        // An item that has no equipment details gets no guide.
        GuideHelper.addItemGuideFromRequirements(ItemLibrary.kit_bronze.bar, "t6", "t6.none")
        assertTrue(Skills.none { it.skillGuide.getGuides("t6.none").isNotEmpty() })
    }

    /** A requirement line's skill name key and level. */
    private fun Any.args() = (this as TranslationTextComponent).formatArgs.map { (it as? TranslationTextComponent)?.key ?: it }
}
