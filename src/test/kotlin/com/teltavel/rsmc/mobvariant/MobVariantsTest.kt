/*
 * Loads two drop tables, a mob variant and then a patch from JSON, and checks a mob from the
 * variant's entity type through each stage. The test expects the variant to be attached to the new
 * mob, its skill levels and equipment to be applied, and its drops to come only from the tables
 * that exist. After the patch is added, the same mob's drops are expected to follow the patched
 * table list.
 */
package com.teltavel.rsmc.mobvariant

import com.google.gson.Gson
import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.droptable.NonEmptyDropResult
import com.teltavel.rsmc.plugins.json.drop.DropTableDef
import com.teltavel.rsmc.plugins.json.mob.MobVariantDef
import com.teltavel.rsmc.plugins.json.mob.MobVariantPatchDef
import com.teltavel.rsmc.skill.Skills
import net.minecraft.item.Items
import java.util.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class MobVariantsTest {
    @Test
    fun `a variant and its patch from JSON give a mob its levels and its tables' drops`() {
        val type = TestWorld.mobType("variant_zombie")
        // The tables are added before the variant, so the variant's "flints" entry can resolve;
        // "no_such_table" is never added.
        Gson().fromJson("""{"name":"flints","items":[{"weight":1,"item":{"item":"minecraft:flint"}}]}""", DropTableDef::class.java).addItem()
        Gson().fromJson("""{"name":"feathers","items":[{"weight":1,"item":{"item":"minecraft:feather"}}]}""", DropTableDef::class.java).addItem()
        Gson().fromJson("""{"name":"brute","entity":"minecraft:variant_zombie","wild":true,"skillSet":{"attack":40},
            "equipment":{"mainhand":[{"item":"minecraft:stick"}]},"drops":["flints","no_such_table"]}""", MobVariantDef::class.java).addItem()

        val mob = type.func_200721_a(TestWorld.world)
        // The mob is made after the variant is added, and because the variant is marked wild it is
        // expected to be the variant the new mob carries.
        assertSame(MobVariants.getItem("brute"), mob.rsmc.variant)
        assertEquals(40, mob.rsmc.skills.getSkill(Skills.ATTACK).level)
        // The unknown table is logged and skipped.
        assertEquals(listOf(Items.field_151145_ak), (MobVariants.getDrops(mob, null, Random(1)) as NonEmptyDropResult).items.map { it.func_77973_b() })
        // Equip is called explicitly before the main hand is checked for the stick.
        mob.rsmc.variant!!.equip(mob)
        assertSame(Items.field_151055_y, mob.func_184586_b(net.minecraft.util.Hand.MAIN_HAND).func_77973_b())

        // The patch uses the variant's name, removes flints and adds feathers, so the next roll
        // for the same mob with the same seed is expected to give only a feather.
        Gson().fromJson("""{"name":"brute","drops":{"remove":["flints"],"add":["feathers"]}}""", MobVariantPatchDef::class.java).addItem()
        assertEquals(listOf(Items.field_151008_G), MobVariants.getDrops(mob, null, Random(1)).items.map { it.func_77973_b() })
    }
}
