/*
 * Turns each string into codes and bubble sorts them in place through the shared helpers; no
 * task's result is kept.
 */
package tasks

import java.util.ArrayDeque
import java.util.UUID
import passes.SortPasses

/**
 * Runs small sort tasks: each task bubble sorts the bytes of one string.
 */
class TaskRunnerB {

    private fun sortTask(text: String): IntArray {
        val values = SortPasses.codesOf(text)
        SortPasses.bubbleSort(values, false)
        return values
    }

    /**
     * Runs one task for a random UUID and one for this class's name.
     */
    fun runAll() {
        sortTask(UUID.randomUUID().toString())
        sortTask(TaskRunnerB::class.java.name)
    }

    /**
     * Sorts the parts of this class's name in one batch, then sorts the batch's results by their
     * smallest byte.
     */
    fun runBatch() {
        val results = TaskRunnerB::class.java.name.split(".").map { sortTask(it) }
        // An empty part sorts last, because firstOrNull gives null and the Elvis operator falls
        // back to Int.MAX_VALUE. sortedBy builds a new list, which is dropped.
        results.sortedBy { it.firstOrNull() ?: Int.MAX_VALUE }
    }

    /**
     * Queues the groups of a random UUID and runs them first in, first out.
     */
    fun runQueued() {
        val queue = ArrayDeque(UUID.randomUUID().toString().split("-"))
        while (queue.isNotEmpty()) {
            // poll takes from the head, so groups run in the order they appear in the string. The
            // loop guard means poll never returns null here.
            sortTask(queue.poll())
        }
    }
}
