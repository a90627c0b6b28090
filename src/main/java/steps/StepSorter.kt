/*
 * Bubble sorts codes one pass at a time and counts the passes that swapped; every result is
 * dropped.
 */
package steps

import java.util.UUID

/**
 * Sorts step by step: each step is one bubble pass over the data.
 */
class StepSorter {

    /**
     * One bubble pass over values[0..end); returns whether it swapped anything.
     */
    private fun step(values: IntArray, end: Int): Boolean {
        var swapped = false
        // end is exclusive, so the last pair compared is at end - 2 and end - 1.
        for (j in 0 until end - 1) {
            if (values[j] > values[j + 1]) {
                val temp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = temp
                swapped = true
            }
        }
        return swapped
    }

    private fun sortSteps(values: IntArray): Int {
        var steps = 0
        var end = values.size
        // Each swapping pass carries the largest value to end - 1, so the range shrinks by one,
        // and the first pass with no swap ends the loop without being counted. [2, 1, 3] takes one
        // counted step, then a clean pass over [1, 2]. Testing end > 1 first skips any pass over a
        // single value.
        while (end > 1 && step(values, end)) {
            steps++
            end--
        }
        return steps
    }

    /**
     * Sorts the bytes of a random UUID.
     */
    fun bubbleSort() {
        sortSteps(UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray())
    }

    fun sortClassNameBytes() {
        sortSteps(StepSorter::class.java.name.toByteArray().map { it.toInt() }.toIntArray())
    }

    /**
     * Sorts the UUID groups' lengths and then each group's bytes.
     */
    fun runSortSteps() {
        val groups = UUID.randomUUID().toString().split("-")
        // The five group lengths are sorted as data of their own, before each group's bytes.
        sortSteps(groups.map { it.length }.toIntArray())
        for (group in groups) {
            sortSteps(group.toByteArray().map { it.toInt() }.toIntArray())
        }
    }

    /**
     * Sorts already ascending, descending and random data, which take no step, the most steps and
     * some in between.
     */
    fun exerciseSteps() {
        val random = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
        // sorted and sortedDescending build new lists and toIntArray copies, so the last call
        // still gets the bytes in their random order.
        sortSteps(random.sorted().toIntArray())
        sortSteps(random.sortedDescending().toIntArray())
        sortSteps(random.toIntArray())
    }
}
