/*
 * Builds the artisan recipe list once, when this object is first accessed, by running a fixed
 * series of add methods in the init block. Each group funnels its recipes through addShapedRecipe
 * or addShapelessRecipe. Those helpers append the recipe to recipes, add a guide entry to the
 * skill named in its SkillData when a category is given, and put recipes flagged false into
 * valueMap. Once every recipe is listed, ArtisanRecipeValueMapper is registered with
 * ItemValueMappers. findMatchingRecipe then scans recipes in insertion order, so the order of the
 * add calls decides which recipe wins when more than one fits the grid.
 */
package com.teltavel.rsmc.recipe.artisan

import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillData
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.ExplicitRecipeGuide
import com.teltavel.rsmc.skill.guide.RecipeGuide
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.util.text.TranslationTextComponent

object ArtisanRecipeManager {
	/**
	 * Filled only during init, in registration order; findMatchingRecipe returns the first entry
	 * that fits, so earlier groups take priority over later ones.
	 */
	internal val recipes = ArrayList<ArtisanRecipe>()
	/**
	 * Despite the name this is a set. It collects recipes registered with isCraftable or isValue
	 * set to false; in this object only the storage-block pairs do so.
	 */
	internal val valueMap = HashSet<ArtisanRecipe>()
	
	/**
	 * Translation keys used as guide categories; they are passed straight to skillGuide.addGuide.
	 */
	private const val CATEGORY_MISC = "guide.category.misc"
	private const val CATEGORY_GLASS = "guide.crafting.category.glass"
	private const val CATEGORY_UTILITY = "guide.crafting.category.utility"
	private const val CATEGORY_TOOLS = "guide.crafting.category.tools"
	private const val CATEGORY_SPINNING = "guide.crafting.category.spinning"
	
	
	/**
	 * Each call appends to recipes, so this order is also the lookup order in findMatchingRecipe.
	 */
	init {
		
		addUtilityBlockRecipes()
		addMouldRecipes()
		addSpinningRecipes()
		addToolRecipes()
		addGemRecipes()
		addLeatherRecipes()
		addFletchingRecipes()
		addConstructionRecipes()
		addSkillCapeRecipes()
		addGlassRecipes()
		addPouchRecipes()
		
		addShapelessRecipe(
			CATEGORY_MISC,
			arrayOf(getStack(ItemLibrary.kit_ore_copper.item)),
			arrayOf(getStack(Items.field_151137_ax)),
			SkillData(Skills.CRAFTING, 0, 0.0),
		)
		addStorageBlockRecipes()
		
		// Registered only after every recipe is already in recipes and valueMap.
		ItemValueMappers.addMapper(ArtisanRecipeValueMapper)
	}
	
	private fun addGlassRecipes() {
		// One map serves all three glass shapes; each shape uses only 'g' and spaces.
		val glassMap = mapOf('g' to getStack(ItemLibrary.item_molten_glass))
		
		// Four molten glass in a 2x2 grid, with a craft time of 40 instead of the default 80.
		addShapedRecipe(
			CATEGORY_GLASS,
			arrayOf("gg", "gg"),
			glassMap,
			getStack(Blocks.field_150359_w),
			SkillData(Skills.CRAFTING, 0, 5.0),
			40
		)
		
		// The shape holds 1 + 2 + 3 = 6 glass cells, so the output of 6 vials is one vial per
		// glass.
		addShapedRecipe(
			CATEGORY_GLASS,
			arrayOf(" g ", "g g", "ggg"),
			glassMap,
			stack(ItemLibrary.item_empty_vial, 6),
			SkillData(Skills.CRAFTING, 0, 30.0),
			200
		)
		
		// Four glass cells give four orbs; this is the only glass recipe that needs level 15.
		addShapedRecipe(
			CATEGORY_GLASS,
			arrayOf(" g ", "g g", " g "),
			glassMap,
			stack(ItemLibrary.item_orb_uncharged, 4),
			SkillData(Skills.CRAFTING, 15, 75.0),
			140
		)
	}
	
	private fun addUtilityBlockRecipes() {
		// One SkillData instance is shared by the first four utility recipes; the charming table
		// below uses its own level-15 requirement.
		val smallReq = SkillData(Skills.CRAFTING, 0, 15.0)
		
		addShapedRecipe(
			CATEGORY_UTILITY,
			arrayOf(
				"ppp",
				"ptp",
				"ppp"
			),
			mapOf(
				'p' to getStack(ItemLibrary.kit_wood_common.planks),
				't' to getStack(ItemLibrary.block_artisan_table)
			),
			getStack(ItemLibrary.block_carpenter_table),
			smallReq
		)
		
		addShapedRecipe(
			CATEGORY_UTILITY,
			arrayOf(
				"ccc",
				"cfc",
				"ccc"
			),
			mapOf(
				'c' to getStack(Blocks.field_150347_e),
				'f' to getStack(Blocks.field_150460_al)
			),
			getStack(ItemLibrary.block_smelter),
			smallReq
		)
		
		addShapedRecipe(
			CATEGORY_UTILITY,
			arrayOf(
				"iii",
				" i ",
				"lll"
			),
			mapOf(
				'i' to getStack(ItemLibrary.kit_bronze.bar),
				'l' to getStack(ItemLibrary.kit_wood_common.log)
			),
			getStack(ItemLibrary.block_smithing_anvil),
			smallReq
		)
		
		addShapedRecipe(
			CATEGORY_UTILITY,
			arrayOf(
				"i i",
				"i i",
				"isi"
			),
			mapOf(
				'i' to getStack(ItemLibrary.kit_bronze.bar),
				's' to getStack(Blocks.field_150348_b)
			),
			getStack(ItemLibrary.block_potion_crucible),
			smallReq
		)
		
		addShapedRecipe(
			CATEGORY_UTILITY,
			arrayOf(
				"ccc",
				"isi",
				"iii"
			),
			mapOf(
				'c' to getStack(ItemLibrary.kit_cosmic.rune),
				'i' to getStack(ItemLibrary.kit_iron.bar),
				's' to getStack(ItemLibrary.kit_sapphire.gem)
			),
			getStack(ItemLibrary.block_charming_table),
			SkillData(Skills.CRAFTING, 15, 150.0)
		)
	}
	
	private fun addMouldRecipes() {
		
		// Every mould shape uses only 'c' and spaces; any other character would make
		// addShapedRecipe throw.
		val bMap = mapOf('c' to getStack(Items.field_151119_aD))
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"ccc",
				"ccc",
				"ccc"
			),
			bMap,
			getStack(ItemLibrary.item_mould_amulet),
			SkillData(Skills.CRAFTING, 0, 0.0)
		)
		
		// A two-row shape becomes a recipe 3 wide and 2 high; addShapedRecipe takes the width from
		// the first row.
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"ccc",
				"ccc"
			),
			bMap,
			getStack(ItemLibrary.item_mould_bracelet),
			SkillData(Skills.CRAFTING, 0, 0.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"cc",
				"cc",
				"cc"
			),
			bMap,
			getStack(ItemLibrary.item_mould_necklace),
			SkillData(Skills.CRAFTING, 0, 0.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"ccc",
				"c c",
				"ccc"
			),
			bMap,
			getStack(ItemLibrary.item_mould_ring),
			SkillData(Skills.CRAFTING, 0, 0.0)
		)
		
	}
	
	private fun addToolRecipes() {
		val basicTools = mapOf(
			'c' to getStack(Blocks.field_150347_e),
			's' to getStack(Items.field_151055_y)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				" c ",
				"csc",
				" s "
			),
			basicTools,
			getStack(ItemLibrary.item_hammer_stone),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		// The spaces still take up cells, so this is a 2x2 recipe with two empty slots on the
		// diagonal.
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"c ",
				" s"
			),
			basicTools,
			getStack(ItemLibrary.item_knife),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		// A 1-wide, 2-high recipe: the 'c' stack above the 's' stack.
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf("c", "s"),
			basicTools,
			getStack(ItemLibrary.item_chisel),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		addShapelessRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				getStack(Items.field_151145_ak),
				getStack(ItemLibrary.kit_bronze.bar)
			),
			arrayOf(
				getStack(Items.field_151033_d)
			),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"ss",
				"ss"
			),
			mapOf(
				's' to getStack(ItemLibrary.item_bowstring)
			),
			getStack(ItemLibrary.item_fishing_small_net),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"pp",
				"bb",
				"pp"
			),
			mapOf(
				'p' to getStack(ItemLibrary.kit_wood_common.planks),
				'b' to getStack(ItemLibrary.kit_bronze.bar)
			),
			getStack(ItemLibrary.item_fishing_cage),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"  s",
				" sb",
				"s b"
			),
			mapOf(
				's' to getStack(Items.field_151055_y),
				'b' to getStack(ItemLibrary.item_bowstring)
			),
			getStack(ItemLibrary.item_fishing_bait_rod),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		// This shape matches the bait rod except for the bottom-right cell, so the two recipes do
		// not match the same grid.
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"  s",
				" sb",
				"s f"
			),
			mapOf(
				's' to getStack(Items.field_151055_y),
				'b' to getStack(ItemLibrary.item_bowstring),
				'f' to getStack(Items.field_151008_G)
			),
			getStack(ItemLibrary.item_fishing_lure_rod),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"sss",
				"sss",
				"sss"
			),
			mapOf(
				's' to getStack(ItemLibrary.item_bowstring)
			),
			getStack(ItemLibrary.item_fishing_big_net),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
		
		addShapedRecipe(
			CATEGORY_TOOLS,
			arrayOf(
				"i",
				"s",
				"b"
			),
			mapOf(
				'i' to getStack(ItemLibrary.kit_bronze.bar),
				's' to getStack(Items.field_151055_y),
				'b' to getStack(ItemLibrary.item_bowstring)
			),
			getStack(ItemLibrary.item_fishing_harpoon),
			SkillData(Skills.CRAFTING, 0, 10.0)
		)
	}
	
	private fun addSpinningRecipes() {
		// Sixteen block stacks, each of which becomes its own one-input shapeless recipe for a
		// wool ball.
		val blocks = arrayOf(
			Blocks.field_196602_ba,
			Blocks.field_196556_aL,
			Blocks.field_196567_aW,
			Blocks.field_196568_aX,
			Blocks.field_196565_aU,
			Blocks.field_196563_aS,
			Blocks.field_196569_aY,
			Blocks.field_196559_aO,
			Blocks.field_196564_aT,
			Blocks.field_196561_aQ,
			Blocks.field_196558_aN,
			Blocks.field_196557_aM,
			Blocks.field_196562_aR,
			Blocks.field_196566_aV,
			Blocks.field_196570_aZ,
			Blocks.field_196560_aP,
		).map { getStack(it) }.toTypedArray()
		
		val ret = arrayOf(getStack(ItemLibrary.item_wool_ball))
		
		val data = SkillData(Skills.CRAFTING, 0, 2.5)
		
		// The category is null, so no guide entry is made per block; the single combined entry
		// below stands for all sixteen.
		blocks.forEach { addShapelessRecipe(null, arrayOf(it), ret, data) }
		
		// arrayOf(blocks) wraps the whole array as one element, so the guide receives all sixteen
		// inputs together. The level 0 matches the SkillData used for the recipes above.
		Skills.CRAFTING.skillGuide.addGuide(
			ExplicitRecipeGuide(
				0,
				ret[0].func_200301_q(),
				ret[0],
				arrayOf(blocks),
				1,
				1,
				TranslationTextComponent(
					"guide.recipe.notification",
					ret[0].func_200301_q()
				),
				TranslationTextComponent(
					"guide.recipe.artisan.shapeless"
				)
			),
			CATEGORY_SPINNING
		)
		
		addShapelessRecipe(
			CATEGORY_SPINNING,
			arrayOf(
				getStack(ItemLibrary.kit_flax.harvest)
			),
			arrayOf(
				getStack(ItemLibrary.item_bowstring)
			),
			SkillData(Skills.CRAFTING, 5, 15.0)
		)
	}
	
	private fun addGemRecipes() {
		// Level and experience are offsets from each kit. For example, a kit with level 20 and
		// experience 10.0 gives gloves at level 25 for 20.0 exp and a chest at level 38 for 80.0
		// exp.
		for (kit in ItemLibrary.gemKits) {
			
			val level = kit.level
			val exp = kit.experience
			
			val category = "guide.material.gem." + kit.materialName
			val gMap = mapOf('g' to getStack(kit.gemscale))
			
			// A single row "g g" is 3 wide and 1 high, with the middle cell empty.
			addShapedRecipe(
				category,
				arrayOf("g g"),
				gMap,
				getStack(kit.gloves),
				SkillData(Skills.CRAFTING, level + 5, exp * 2)
			)
			
			addShapedRecipe(
				category,
				arrayOf("g g", "g g"),
				gMap,
				getStack(kit.boots),
				SkillData(Skills.CRAFTING, level + 10, exp * 4)
			)
			
			addShapedRecipe(
				category,
				arrayOf("ggg", "g g"),
				gMap,
				getStack(kit.hood),
				SkillData(Skills.CRAFTING, level + 12, exp * 5)
			)
			
			addShapedRecipe(
				category,
				arrayOf("gg", "gg", "g "),
				gMap,
				getStack(kit.bulwark),
				SkillData(Skills.CRAFTING, level + 14, exp * 5)
			)
			
			addShapedRecipe(
				category,
				arrayOf("gg", "gg", "gg"),
				gMap,
				getStack(kit.mantle),
				SkillData(Skills.CRAFTING, level + 16, exp * 6)
			)
			
			addShapedRecipe(
				category,
				arrayOf("ggg", "g g", "g g"),
				gMap,
				getStack(kit.legs),
				SkillData(Skills.CRAFTING, level + 17, exp * 7)
			)
			
			addShapedRecipe(
				category,
				arrayOf("g g", "ggg", "ggg"),
				gMap,
				getStack(kit.chest),
				SkillData(Skills.CRAFTING, level + 18, exp * 8)
			)
		}
	}
	
	private fun addLeatherRecipes() {
		for (kit in ItemLibrary.leatherKits) {
			val level = kit.level
			// Leather pays 0.8 of the kit's experience. With experience 10.0, exp is 8.0, so the
			// vambrace gives 16.0 and the chest 64.0.
			val exp = kit.experience * 0.8
			
			val leatherStack = getStack(kit.kebbit_leather)
			val category = "guide.material.leather." + kit.materialName
			
			val bMap = mapOf('g' to leatherStack)
			
			addShapedRecipe(
				category,
				arrayOf("g g"),
				bMap,
				getStack(kit.vambrace),
				SkillData(Skills.CRAFTING, level + 5, exp * 2)
			)
			
			addShapedRecipe(
				category,
				arrayOf("g g", "g g"),
				bMap,
				getStack(kit.boots),
				SkillData(Skills.CRAFTING, level + 10, exp * 4)
			)
			
			addShapedRecipe(
				category,
				arrayOf("ggg", "g g"),
				bMap,
				getStack(kit.cowl),
				SkillData(Skills.CRAFTING, level + 12, exp * 5)
			)
			
			addShapedRecipe(
				category,
				arrayOf("gg", "gg", "g "),
				bMap,
				getStack(kit.buckler),
				SkillData(Skills.CRAFTING, level + 14, exp * 5)
			)
			
			addShapedRecipe(
				category,
				arrayOf("gg", "gg", "gg"),
				bMap, getStack(kit.cloak),
				SkillData(Skills.CRAFTING, level + 16, exp * 6)
			)
			
			addShapedRecipe(
				category,
				arrayOf("ggg", "g g", "g g"),
				bMap, getStack(kit.legs),
				SkillData(Skills.CRAFTING, level + 17, exp * 7)
			)
			
			// The chest needs level + 19 here, where the gem chest needs level + 18.
			addShapedRecipe(
				category,
				arrayOf("g g", "ggg", "ggg"),
				bMap,
				getStack(kit.chest),
				SkillData(Skills.CRAFTING, level + 19, exp * 8)
			)
		}
	}
	
	private fun addPouchRecipes() {
		// One requirement, level 15 with 100.0 exp, is shared by every pouch.
		val pouchData = SkillData(Skills.CRAFTING, 15, 100.0)
		
		// Shared pouch shape; 'c' is filled in per pouch with the given item
		val shape = PouchRecipeAdder(
			hashMapOf(
				'l' to getStack(ItemLibrary.kit_common.kebbit_leather),
				's' to getStack(ItemLibrary.item_bowstring)
			),
			arrayOf(
				"lsl",
				"lcl",
				"lll"
			),
			pouchData
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_mining,
			ItemLibrary.kit_ore_copper.item
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_smithing,
			ItemLibrary.kit_bronze.bar
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_woodcutting,
			ItemLibrary.kit_wood_common.log
		)
		
		// The bowstring also fills the shape's 's' cell, so this pouch takes two bowstrings.
		shape.invoke(
			ItemLibrary.item_pouch_fletching,
			ItemLibrary.item_bowstring
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_construction,
			ItemLibrary.kit_wood_common.planks
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_crafting,
			ItemLibrary.kit_opal.gem
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_runecrafting,
			ItemLibrary.item_rune_essence
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_farming,
			ItemLibrary.block_compost_normal
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_herblore,
			ItemLibrary.item_empty_vial
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_fishing,
			ItemLibrary.kit_shrimp.raw
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_food,
			ItemLibrary.kit_shrimp.cooked
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_melee,
			ItemLibrary.kit_bronze.sword
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_ranged,
			ItemLibrary.kit_wood_common.shortbow
		)
		
		shape.invoke(
			ItemLibrary.item_pouch_magic,
			ItemLibrary.kit_air.rune
		)
		
	}
	
	private fun addFletchingRecipes() {
		// Every fletching shape uses only 'l', which is mapped per kit to that kit's log.
		val longBow = arrayOf(" l", "l ", "l ")
		val shortBow = arrayOf(" l", "l ", " l")
		val staff = arrayOf("l", "l", "l")
		val deadFall = arrayOf("l", "l")
		val crossbowStock = arrayOf(" l", "l ")
		val javelin = arrayOf("l  ", " l ", "  l")
		val birdSnare = arrayOf("ll", " l", " l")
		val bin = arrayOf("l l", "l l", "lll")
		val altar = arrayOf("lll")
		
		for (kit in ItemLibrary.woodKits) {
			
			val map = mapOf(
				'l' to getStack(kit.log)
			)
			
			val level = kit.level
			val exp = kit.experience
			val category = "guide.material.wood." + kit.materialName
			// Integer division makes the yield grow every 15 levels. Level 0 to 14 gives 1, 15
			// gives 2, and 45 gives 4. With trapCount 2, javelin shafts come out at 2 * 16 * 3 =
			// 96.
			val trapCount = (level / 15) + 1
			
			// The fletching helper makes the knife the auxiliary item for all of these recipes.
			addShapedFletchingRecipe(
				category,
				deadFall,
				map,
				stack(ItemLibrary.block_trap_deadfall, trapCount),
				SkillData(Skills.FLETCHING, level, exp)
			)
			
			addShapedFletchingRecipe(
				category,
				crossbowStock,
				map,
				stack(ItemLibrary.item_crossbow_stock, trapCount * 2),
				SkillData(Skills.FLETCHING, level, exp)
			)
			
			addShapedFletchingRecipe(
				category,
				javelin,
				map,
				stack(ItemLibrary.item_javelin_shaft, trapCount * 16 * 3),
				SkillData(Skills.FLETCHING, level, exp * 1.5)
			)
			
			addShapedFletchingRecipe(
				category,
				birdSnare,
				map,
				stack(ItemLibrary.block_trap_bird_snare, trapCount * 2),
				SkillData(Skills.FLETCHING, level, exp * 2.0)
			)
			
			addShapedFletchingRecipe(
				category,
				shortBow,
				map,
				getStack(kit.unstrung_shortbow),
				SkillData(Skills.FLETCHING, level, exp * 1.5)
			)
			
			addShapedFletchingRecipe(
				category,
				longBow,
				map,
				getStack(kit.unstrung_longbow),
				SkillData(Skills.FLETCHING, level, exp * 1.5)
			)
			
			// getItem(kit) already returns the output stack for this kit, so no count is set here.
			addShapedFletchingRecipe(
				category,
				staff,
				map,
				ItemLibrary.item_staff.getItem(kit),
				SkillData(Skills.FLETCHING, level, exp * 1.5)
			)
			
			
			// Seven logs yield three bins, the highest exp multiplier in this loop at 3.5.
			addShapedFletchingRecipe(
				category,
				bin,
				map,
				stack(kit.bin, 3),
				SkillData(Skills.FLETCHING, level, exp * 3.5)
			)
			
			addShapedFletchingRecipe(
				category,
				altar,
				map,
				stack(kit.altar, 3),
				SkillData(Skills.FLETCHING, level, exp * 1.5)
			)
			
		}
	}
	
	private fun addStorageBlockRecipes() {
		// Rune essence comes first, then every metal bar and every gem, each paired with its
		// storage block.
		addStorageRecipes(ItemLibrary.item_rune_essence, ItemLibrary.block_rune_essence)
		
		for (kit in ItemLibrary.metalKits) {
			addStorageRecipes(kit.bar, kit.storage_block)
		}
		
		for (kit in ItemLibrary.gemKits) {
			addStorageRecipes(kit.gem, kit.storage_block)
		}
	}
	
	/**
	 * Adds a two-way pair: nine items into one block, and one block back into nine items. Both use
	 * craftTime 10 and pass false, so both go into valueMap. They still get misc guide entries
	 * because the category is not null.
	 */
	private fun addStorageRecipes(item: Item, block: Block) {
		val blockStack = getStack(block)
		
		addShapedRecipe(
			CATEGORY_MISC,
			arrayOf(
				"iii",
				"iii",
				"iii"
			),
			mapOf(
				'i' to getStack(item)
			),
			blockStack,
			SkillData(Skills.CRAFTING, 0, 0.0),
			10,
			false
		)
		
		addShapelessRecipe(
			CATEGORY_MISC,
			arrayOf(
				blockStack
			),
			arrayOf(
				stack(item, 9)
			),
			SkillData(Skills.CRAFTING, 0, 0.0),
			10,
			false
		)
	}
	
	private fun addConstructionRecipes() {
		// One mutable map is reused across the loop, with 'b' overwritten per kit. This works
		// because addShapedRecipe reads recipeMap only while building each recipe's input array.
		val map = HashMap<Char, ItemStack>()
		map['s'] = getStack(Items.field_151055_y)
		
		val slab = arrayOf("bbb")
		val stair = arrayOf("b  ", "bb ", "bbb")
		// Four planks and two sticks yield three fences; the gate swaps the two, taking four
		// sticks and two planks for one gate.
		val fence = arrayOf("bsb", "bsb")
		val gate = arrayOf("sbs", "sbs")
		val door = arrayOf("bb", "bb", "bb")
		
		for (items in ItemLibrary.woodKits) {
			
			map['b'] = getStack(items.planks)
			val level = items.level
			// Construction pays half the kit's experience. With experience 10.0, exp is 5.0, so a
			// slab recipe gives 15.0 and stairs give 30.0.
			val exp = items.experience * 0.5
			val category = "guide.construction.category.recipes"
			
			addShapedRecipe(
				category,
				slab,
				map,
				stack(items.slab, 6),
				SkillData(Skills.CONSTRUCTION, level, exp * 3)
			)
			
			addShapedRecipe(
				category,
				stair,
				map,
				stack(items.stairs, 4),
				SkillData(Skills.CONSTRUCTION, level, exp * 6)
			)
			
			addShapedRecipe(
				category,
				fence,
				map,
				stack(items.fence, 3),
				SkillData(Skills.CONSTRUCTION, level, exp * 4)
			)
			
			addShapedRecipe(
				category,
				gate,
				map,
				getStack(items.fence_gate),
				SkillData(Skills.CONSTRUCTION, level, exp * 2)
			)
			
			addShapedRecipe(
				category,
				door,
				map,
				stack(items.door, 3),
				SkillData(Skills.CONSTRUCTION, level, exp * 6)
			)
			
		}
	}
	
	private fun addSkillCapeRecipe(item: Item, skill: SkillBase) {
		// Returns without adding anything if the skill has no cape or no stack can be made for it,
		// so neither the cape recipe nor its trim is registered.
		val untrimmed = getStack(
			ItemLibrary.getSkillCape(skill) ?: return
		) ?: return
		
		// Level 100 in the cape's own skill with no experience reward; the trim recipe uses the
		// same requirement.
		val req = SkillData(skill, 100, 0.0)
		
		addShapedRecipe(
			"guide.all.category.skillcape",
			arrayOf(
				"www",
				"wiw",
				"www"
			),
			mapOf(
				'w' to getStack(ItemLibrary.item_wool_ball),
				'i' to getStack(item)
			),
			untrimmed,
			req,
			200
		)
		
		val trimmed = untrimmed.func_77946_l()
		// Marks the trimmed stack with a boolean "trimmed" tag set to true.
		trimmed.func_196082_o().func_74757_a("trimmed", true)
		
		// Added straight to recipes, bypassing the helpers, so the trim has no guide entry and is
		// never put into valueMap. It sits right after its cape recipe in lookup order.
		recipes.add(
			ArtisanRecipeSkillCapeTrim(
				untrimmed,
				trimmed,
				req
			)
		)
	}
	
	private fun addSkillCapeRecipes() {
		// Each call pairs one harvest item, placed in the centre of a ring of wool, with one
		// skill; each skill appears in only one of the 24 calls.
		addSkillCapeRecipe(
			ItemLibrary.kit_redberry.harvest,
			Skills.CONSTITUTION
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_cadavaberry.harvest,
			Skills.MINING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_raspberry.harvest,
			Skills.SUMMONING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_dwellberry.harvest,
			Skills.CONSTRUCTION
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_blueberry.harvest,
			Skills.MAGIC
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_jangerberry.harvest,
			Skills.RUNECRAFTING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_blackberry.harvest,
			Skills.THIEVING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_whiteberry.harvest,
			Skills.DEFENCE
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_poisonivy.harvest,
			Skills.HUNTER
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_onion.harvest,
			Skills.HERBLORE
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_flax.harvest,
			Skills.CRAFTING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_cabbage.harvest,
			Skills.WOODCUTTING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_tomato.harvest,
			Skills.SMITHING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_sweetcorn.harvest,
			Skills.FIREMAKING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_limpwurt.harvest,
			Skills.STRENGTH
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_snapegrass.harvest,
			Skills.PRAYER
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_apple.harvest,
			Skills.COOKING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_cherry.harvest,
			Skills.ATTACK
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_banana.harvest,
			Skills.RANGED
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_orange.harvest,
			Skills.FLETCHING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_curry.harvest,
			Skills.FARMING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_pineapple.harvest,
			Skills.FISHING
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_papaya.harvest,
			Skills.AGILITY
		)
		
		addSkillCapeRecipe(
			ItemLibrary.kit_coconut.harvest,
			Skills.SLAYER
		)
		
	}
	
	/**
	 * Fixes the auxiliary item to the knife and the type to "fletching". Matching therefore needs
	 * a knife in the auxiliary slot, and the guide key becomes guide.recipe.fletching.shaped.
	 */
	private fun addShapedFletchingRecipe(
		category: String,
		map: Array<String>,
		recipeMap: Map<Char, ItemStack>,
		output: ItemStack,
		skillData: SkillData,
		craftTime: Int = 80,
		isCraftable: Boolean = true
	) {
		addShapedRecipe(
			category,
			map,
			recipeMap,
			output,
			skillData,
			craftTime,
			isCraftable,
			ItemLibrary.item_knife,
			"fletching"
		)
	}
	
	/**
	 * Each row of map must have the same length as the first row, since the grid size is taken
	 * from map[0].length and map.size. The default aux item is the one a recipe expects in the
	 * auxiliary slot when no tool is named.
	 */
	internal fun addShapedRecipe(
		category: String?,
		map: Array<String>,
		recipeMap: Map<Char, ItemStack>,
		output: ItemStack,
		skillData: SkillData,
		craftTime: Int = 80,
		isCraftable: Boolean = true,
		aux: Item = Items.field_190931_a,
		type: String = "artisan"
	) {
		val width = map[0].length
		val height = map.size
		
		// For the chisel shape ("c", "s"), width is 1 and height is 2, and the joined string is
		// "cs", giving input [c stack, s stack] in row-major order.
		val sList = map.joinToString("")
		
		// Prefilled with empty stacks; every cell is then overwritten by the loop below.
		val input = Array(width * height) { ItemStack.field_190927_a }
		
		for (i in input.indices) {
			val char = sList[i]
			
			// A space becomes an empty slot. A character missing from recipeMap throws, which
			// aborts this object's initialisation.
			input[i] = if (char == ' ') ItemStack.field_190927_a
			else recipeMap[char]
				?: throw IllegalArgumentException("no ItemStack mapping for $char")
		}
		
		// The single output is wrapped in a one-element array, and the requirement holds only this
		// SkillData.
		val recipe = ArtisanShapedRecipe(
			SkillRequirements().require(skillData),
			width,
			height,
			input,
			arrayOf(output),
			craftTime,
			aux
		)
		
		recipes.add(recipe)
		
		// The guide entry goes to the skill named in skillData, so construction recipes appear in
		// the construction guide and fletching recipes in the fletching guide.
		if (category != null) skillData.skillBase.skillGuide.addGuide(
			RecipeGuide(
				recipe,
				"guide.recipe.$type.shaped",
				skillData.level,
				output
			),
			category
		)
		
		// The flag is inverted: only recipes registered with isCraftable set to false are recorded
		// here.
		if (!isCraftable) valueMap.add(recipe)
	}
	
	private fun addShapelessFletchingRecipe(
		category: String,
		input: Array<ItemStack>,
		result: Array<ItemStack>,
		skillData: SkillData,
		craftTime: Int = 80,
		isValue: Boolean = true
	) {
		addShapelessRecipe(
			category,
			input,
			result,
			skillData,
			craftTime,
			isValue,
			ItemLibrary.item_knife,
			"fletching"
		)
	}
	
	/**
	 * Unlike the shaped helper, this takes a result array. The guide shows only its first element,
	 * so an empty result array would throw when a category is given.
	 */
	private fun addShapelessRecipe(
		category: String?,
		input: Array<ItemStack>,
		result: Array<ItemStack>,
		skillData: SkillData,
		craftTime: Int = 80,
		isValue: Boolean = true,
		aux: Item = Items.field_190931_a,
		type: String = "artisan"
	) {
		
		val recipe = ArtisanShapelessRecipe(
			SkillRequirements().require(skillData),
			input,
			result,
			craftTime,
			aux
		)
		
		recipes.add(recipe)
		
		if (category != null) skillData.skillBase.skillGuide.addGuide(
			RecipeGuide(
				recipe,
				"guide.recipe.$type.shapeless",
				skillData.level,
				result.first()
			),
			category
		)
		
		// As in the shaped helper, only recipes registered with the flag set to false go into
		// valueMap.
		if (!isValue) valueMap.add(recipe)
	}
	
	/**
	 * Returns the first recipe in registration order that passes all three checks, or null when
	 * none does.
	 */
	fun findMatchingRecipe(player: PlayerEntity, inv: IInventory): ArtisanRecipe? {
		// slot 9 of the artisan table holds the auxiliary item
		return recipes.firstOrNull {
			// The && chain runs the access and auxiliary-item checks first, so matches(inv) is
			// called only for recipes the player may use with the item in slot 9.
			it.canPlayerAccess(player) && it.auxiliaryItem == inv.func_70301_a(9).func_77973_b() && it.matches(inv)
		}
	}
	
}
