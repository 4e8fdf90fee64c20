package com.teltavel.rsmc.data

import com.teltavel.rsmc.skill.slayer.SlayerData
import net.minecraft.nbt.CompoundNBT
import java.util.Random

/**
 * A player's slayer standing: the task they are on, their points, how many tasks they finished,
 * and the three tasks each slayer master (by key) offers them.
 */
class SlayerManager {
    /** A task by name and how many of its monsters are left to kill. */
    class Assignment(val task: String, var remaining: Int) {
        /**
         * Null when no task of that name is loaded.
         */
        val slayerTask get() = SlayerData.tasks.getItem(task)
    }

    var currentAssignment: Assignment? = null
    var slayerPoints = 0
    var taskCount = 0
    /**
     * getOrPut stores each new array, so offers are changed by writing into the array returned.
     */
    private val availableTasks = HashMap<String, Array<String?>>()

    /** The three offered tasks of a master; a slot without a task is null. */
    fun getAvailableTasks(key: String): Array<String?> = availableTasks.getOrPut(key) { arrayOfNulls(3) }

    /** Drops the current task for [CANCEL_COST] points, when there is a task and the points to pay. */
    fun cancelTask() {
        // Without a task or enough points this does nothing and charges nothing.
        if (currentAssignment == null || slayerPoints < CANCEL_COST) return
        currentAssignment = null
        slayerPoints -= CANCEL_COST
    }

    /**
     * Takes the task a master offers in a slot (0 to 2), when no task is on, for a number of kills
     * between the task's minAmount and maxAmount.
     */
    fun selectTask(key: String, index: Int, random: Random) {
        if (currentAssignment != null) return
        // index must be 0 to 2; an empty slot or an unknown task name leaves no task taken.
        val name = getAvailableTasks(key)[index] ?: return
        val task = SlayerData.tasks.getItem(name) ?: return
        // nextInt needs a positive bound, so maxAmount must be at least minAmount. A task of 10 to
        // 20 gives nextInt(11), for 10 to 20 kills.
        currentAssignment = Assignment(name, task.minAmount + random.nextInt(task.maxAmount - task.minAmount + 1))
    }

    /**
     * Sets the kills the current task still asks for; at none the task is done: it counts in
     * taskCount and pays [TASK_POINTS].
     */
    fun updateCurrentTask(remaining: Int) {
        val assignment = currentAssignment ?: return
        assignment.remaining = remaining
        // Zero or below both finish the task.
        if (remaining > 0) return
        currentAssignment = null
        taskCount++
        slayerPoints += TASK_POINTS
    }

    fun writeToNBT(tag: CompoundNBT) {
        // Without a task nothing is written, and reading takes a missing key as no task.
        currentAssignment?.let {
            tag.putString("task", it.task)
            tag.func_74768_a("remaining", it.remaining)
        }
        tag.func_74768_a("points", slayerPoints)
        tag.func_74768_a("taskCount", taskCount)
    }

    fun readFromNBT(tag: CompoundNBT) {
        currentAssignment = if (tag.func_74764_b("task")) Assignment(tag.getString("task"), tag.func_74762_e("remaining")) else null
        slayerPoints = tag.func_74762_e("points")
        taskCount = tag.func_74762_e("taskCount")
    }

    companion object {
        /** What cancelling a task costs: the 30 points the slayer screen charges and asks for. */
        const val CANCEL_COST = 30

        /** What finishing a task pays: 10 points, so three finished tasks pay for one cancel. */
        const val TASK_POINTS = 10
    }
}
