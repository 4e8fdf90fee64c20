package com.teltavel.rsmc.packets

import com.teltavel.rsmc.TestWorld
import com.teltavel.rsmc.data.SlayerManager
import com.teltavel.rsmc.data.rsmc
import com.teltavel.rsmc.skill.Skills
import net.minecraft.client.Minecraft
import net.minecraft.entity.player.PlayerEntity
import net.minecraftforge.fml.network.PacketDistributor
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

class RSMCPacketHandlerTest {
    @AfterTest
    fun noClientPlayer() { Minecraft.getInstance().field_71439_g = null }

    @Test
    fun `a player's data sent over the channel arrives whole on the client`() {
        val player = PlayerEntity(TestWorld.world, "t8_sender")
        val sent = player.rsmc.apply {
            skills.getSkill(Skills.PRAYER).addExperience(2000.0)
            goldPieces = 250
            pvp = true
            slayer.currentAssignment = SlayerManager.Assignment("t8_task", 4)
        }
        val client = PlayerEntity(TestWorld.clientWorld, "t8_receiver").also { TestWorld.clientWorld.func_217376_c(it) }
        Minecraft.getInstance().field_71439_g = client

        RSMCPacketHandler.send(PacketDistributor.ALL.noArg(), RSMCPlayerDataMessage(client.func_145782_y(), sent))
        val received = client.rsmc
        assertEquals(sent.skills.getSkill(Skills.PRAYER).level, received.skills.getSkill(Skills.PRAYER).level)
        assertEquals(listOf(250, true), listOf(received.goldPieces, received.pvp))
        assertEquals(listOf("t8_task", 4), received.slayer.currentAssignment!!.let { listOf(it.task, it.remaining) })
    }
}
