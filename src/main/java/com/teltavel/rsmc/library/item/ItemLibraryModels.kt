package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.item.model.armor.BarrowsArmorModels
import net.minecraft.client.renderer.entity.model.BipedModel
import net.minecraft.entity.LivingEntity

/*
 * The armour models ItemLibrary names with `::`, built on first draw as the host's armour layers
 * are: 1.0 past the body for helm, body, gloves and boots, 0.5 for the legs.
 */
private val mainModel by lazy { BipedModel<LivingEntity>(1f) }
/**
 * Robes draw with this 0.5 model; boots, raiment, hoods and gloves draw with the 1.0 one.
 */
private val legsModel by lazy { BipedModel<LivingEntity>(0.5f) }
/**
 * All six Barrows factories share this one BarrowsArmorModels, built over the same two base
 * models.
 */
private val barrowsModels by lazy { BarrowsArmorModels(mainModel, legsModel) }

internal fun bootsTextureFactory() = mainModel
internal fun robeTextureFactory() = legsModel
internal fun raimentTextureFactory() = mainModel
internal fun hoodTextureFactory() = mainModel
internal fun glovesTextureFactory() = mainModel

internal fun ahrimFactory() = barrowsModels
internal fun dharokFactory() = barrowsModels
internal fun guthanFactory() = barrowsModels
internal fun karilFactory() = barrowsModels
internal fun toragFactory() = barrowsModels
internal fun veracFactory() = barrowsModels
