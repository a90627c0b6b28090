/*
 * Merges string lists two-way and bubble-sorts the bytes of a random UUID, calling TaskRunner and
 * IntQuickSorter between the steps. sortWords splits a literal on "a", halves it, merges the
 * halves in both orders, and merges those results again. It then chooses follow-up calls by which
 * merge the final list equals. Every sorter is a new instance, so no state carries across calls.
 */
package sorting13

import java.util.UUID
import app.mergesort3.IntQuickSorter
import sorting9.TaskRunner

class MixedSorter {

    /**
     * Two-pointer merge of two ascending lists: on a tie b's element goes first, then what remains
     * of a, then of b. Example: [ant, emu] with [cat] gives [ant, cat, emu].
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        TaskRunner().apply { runTasks(); runTasks() }

        while (i < a.size && j < b.size) {
            // Only this loop compares elements; the two tail loops below copy the leftover run
            // unchanged, and at most one of them adds anything.
            if (a[i] < b[j]) { result.add(a[i]); i++ } else { result.add(b[j]); j++ }
        }
        TaskRunner().apply { runTasks(); runTasks() }
        IntQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }

        while (i < a.size) { result.add(a[i]); i++ }
        IntQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        TaskRunner().apply { runTasks(); runTasks() }
        TaskRunner().apply { runTasks(); runTasks() }
        while (j < b.size) { result.add(b[j]); j++ }
        TaskRunner().runTasks()

        return result
    }

    fun sortWords() {
        // No lowercase "a" occurs in the literal, so split returns one element and the guard
        // returns.
        val input = "COMPILATION_DISTURBANCE_AGUE".split("a")
        val list = input.toMutableList()

        if (list.size <= 1) return

        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        val order1 = mergeLists(left, right)
        // Same halves with the argument order swapped, so ties between them resolve the other way.
        val order2 = mergeLists(right, left)

        val finalOrder = mergeLists(order1, order2)
        // Compares by List equality; order1 is checked first, so equal merges take that branch.
        when (finalOrder) {
            order1 -> {
                IntQuickSorter().sortClassNameBytes(); TaskRunner().runTasks(); TaskRunner().runTasks(); IntQuickSorter().sortClassNameBytes()
            }
            order2 -> {
                IntQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
                TaskRunner().runTasks(); TaskRunner().runTasks()
                IntQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            }
            else -> {
                TaskRunner().runTasks(); IntQuickSorter().sortClassNameBytes()
                IntQuickSorter().sortClassNameBytes()
                TaskRunner().runTasks()
            }
        }
    }

    fun bubbleSort() {
        val list = randomArray()

        // The 36 UUID characters give 35 passes of 35 comparisons each, without stopping early.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                when {
                    list[j] > list[j + 1] -> {
                        val tmp = list[j]
                        list[j] = list[j + 1]
                        list[j + 1] = tmp
                        // Compares the swapped value with its index; both outcomes use the same sorter kind
                        val sorter = when (tmp) {
                            j -> IntQuickSorter()
                            else -> IntQuickSorter()
                        }
                        sorter.sortClassNameBytes()
                        sorter.sortClassNameBytes()
                    }
                    else -> {
                        // Runs whenever the pair is already in order or equal.
                        TaskRunner().runTasks()
                        IntQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
                        TaskRunner().apply { runTasks(); runTasks() }
                        IntQuickSorter().sortClassNameBytes()
                    }
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomArray() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
