package com.teltavel.rsmc.data

import com.teltavel.rsmc.LOGGER
import com.teltavel.rsmc.capability.Capabilities
import net.minecraft.entity.Entity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraft.nbt.CompressedStreamTools
import net.minecraftforge.fml.server.ServerLifecycleHooks
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Every player's data by UUID, kept for the whole server rather than on the player entity, so it
 * outlives respawns and logouts.
 */
internal val playerData = HashMap<UUID, RSMCData>()

/**
 * A player's data comes from the server's map, made on first use; any other entity's is the
 * capability that was attached to it.
 */
fun Entity.getRsmc(): RSMCData =
    if (this is PlayerEntity) playerData.getOrPut(func_110124_au()) { RSMCData() }
    else getCapability(Capabilities.RSMC).orElse(null) ?: error("No RSMC data is attached to $this")

val Entity.rsmc: RSMCData
    /**
     * The Java getter name would otherwise clash with the getRsmc extension function.
     */
    @JvmName("rsmcData") get() = getRsmc()

/** The file under the running server's folder that holds every player's data. */
private fun dataFile(): File? = ServerLifecycleHooks.getCurrentServer()?.let { File(it.func_71238_n(), "rsmc/playerdata.dat") }

/**
 * The players' data: what this server holds now, or with readSaved, what its file holds (null
 * when there is no file to read).
 */
fun getAllPlayerData(readSaved: Boolean): HashMap<UUID, RSMCData>? {
    if (!readSaved) return playerData
    // Without a server or a saved file the result is null, and loading then leaves the map
    // unchanged.
    val file = dataFile()?.takeIf { it.isFile } ?: return null
    return try {
        val tag = file.inputStream().use { CompressedStreamTools.readCompressed(it) }
        tag.keySet().associateTo(HashMap()) { UUID.fromString(it) to RSMCData().apply { readFromNBT(tag.func_74775_l(it)) } }
    } catch (e: IOException) {
        // A read failure is only logged, so the server goes on with the data it holds.
        LOGGER.error("Could not read the player data in $file", e)
        null
    }
}

/** Takes in the saved data of every player, over what the server held for them. */
fun loadRSMCData() {
    // Saved entries replace what the server holds for the same player; other players' entries
    // stay.
    getAllPlayerData(true)?.let { playerData.putAll(it) }
}

fun saveRSMCData() {
    val file = dataFile() ?: return
    val tag = CompoundNBT()
    // Writes every player in the map, whether online or not.
    playerData.forEach { (uuid, data) -> tag.func_218657_a(uuid.toString(), CompoundNBT().also { data.writeToNBT(it) }) }
    try {
        // Creates the rsmc folder on the first save.
        file.parentFile.mkdirs()
        file.outputStream().use { CompressedStreamTools.writeCompressed(tag, it) }
    } catch (e: IOException) {
        LOGGER.error("Could not save the player data to $file", e)
    }
}
