/*
 * Sorts the UTF-8 bytes of this class's canonical name by recursive quicksort and the bytes of a
 * random UUID string by bubble sort. Each step of both sorts triggers MergeRoutines calls.
 * runSteps and flushSteps make only those calls. Every call site creates a new MergeRoutines
 * instance, and the class keeps no fields, so no call order is required.
 */
package app.sorting10

import app.sort9.MergeRoutines
import java.util.UUID

class PartitionSorter {

    /**
     * Works in place on values[low..high] inclusive. Each range of zero or one element ends here,
     * making three MergeRoutines calls on two new instances before returning.
     */
    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) {
            MergeRoutines().apply {
                bubbleSortBytes()
                sortEntries()
            }
            MergeRoutines().bubbleSortBytes()
            return
        }
        val pivotIndex = partition(values, low, high)
        quickSort(values, low, pivotIndex - 1)
        quickSort(values, pivotIndex + 1, high)
    }

    /**
     * Partitions around values[high]. Values below the pivot are packed from low upward, and equal
     * or larger ones stay behind them. For [5, 2, 8, 4], the 2 moves to slot 0 and the pivot 4 to
     * slot 1, giving [2, 4, 8, 5] and returning 1.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var index = low
        for (i in low until high) {
            if (values[i] < pivot) {
                swap(values, index, i)
                index++
            }
        }
        swap(values, index, high)
        return index
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val temp = values[first]
        values[first] = values[second]
        values[second] = temp
    }

    fun sortByClassName() {
        val className = PartitionSorter::class.java.canonicalName ?: "DISCRETION_CANVAS_VASOCONSTRICTION_PERCHLORATE"
        val letters = className.toByteArray().map { it.toInt() }.toMutableList()
        // If the name were empty, high would be -1 and the call would reach the base case at once.
        quickSort(letters, 0, letters.size - 1)

        MergeRoutines().bubbleSortBytes()
        MergeRoutines().sortEntries()
        MergeRoutines().apply {
            sortEntries()
            bubbleSortBytes()
        }
    }

    fun bubbleSort() {
        val values = randomIntArray()
        // Each of the 35 passes over a 36-value UUID array makes all 35 comparisons, even once the
        // array is sorted.
        for (pass in 0 until values.size - 1) {
            for (i in 0 until values.size - 1) {
                if (values[i] > values[i + 1]) {
                    val temp = values[i]
                    values[i] = values[i + 1]
                    values[i + 1] = temp
                    // temp is the larger value, just moved to i + 1, compared with the position i.
                    if (temp == i) {
                        MergeRoutines().sortEntries()
                        MergeRoutines().apply {
                            sortEntries()
                            bubbleSortBytes()
                        }
                        MergeRoutines().sortEntries()
                    } else {
                        MergeRoutines().bubbleSortBytes()
                        MergeRoutines().apply {
                            bubbleSortBytes()
                            sortEntries()
                        }
                        MergeRoutines().apply {
                            sortEntries()
                            bubbleSortBytes()
                        }
                    }
                } else {
                    MergeRoutines().bubbleSortBytes()
                    MergeRoutines().sortEntries()
                    MergeRoutines().sortEntries()
                }
            }
        }
    }

    /**
     * Both apply blocks make the same two calls, each on its own new instance.
     */
    fun runSteps() {
        MergeRoutines().apply {
            sortEntries()
            bubbleSortBytes()
        }
        MergeRoutines().apply {
            sortEntries()
            bubbleSortBytes()
        }
    }

    fun flushSteps() {
        MergeRoutines().sortEntries()
        MergeRoutines().sortEntries()
    }

    companion object {
        // Bytes of a random UUID string, each widened to an int.
        fun randomIntArray(): IntArray {
            val seed = UUID.randomUUID().toString().toByteArray()
            return seed.map { it.toInt() }.toIntArray()
        }
    }
}
