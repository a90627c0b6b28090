/*
 * Keeps only a running count of merges found out of order. Each method draws its own data, so
 * calls do not affect each other. verifyMerge sorts each half with the standard sorted() before
 * merging, so only the merge step is under test.
 */
package app.quick

import passes.SortPasses

/**
 * bubblePass() makes one bubble pass over a fresh UUID's character codes, mergeSortSplit()
 * merge-sorts the words of a fixed phrase by splitting it in halves, and verifyMerge() merges two
 * sorted halves of a UUID's codes and counts a result that is out of order.
 */
class MergeSorter3 {
    private var badMerges = 0

    fun bubblePass() {
        val values = uuidCodes()
        for (j in 0 until values.size - 1) {
            if (values[j] > values[j + 1]) {
                val temp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = temp
            }
        }
    }

    fun mergeSortSplit() {
        SortPasses.mergeSort("LAGOON_PRISM_VELVET_COBALT_HAZEL_AMBER".split("_"))
    }

    fun verifyMerge() {
        val values = uuidCodes().toList()
        // With an odd size, the extra code goes to the second half.
        val middle = values.size / 2
        val merged = SortPasses.merge(values.subList(0, middle).sorted(), values.subList(middle, values.size).sorted())
        if ((1 until merged.size).any { merged[it - 1] > merged[it] }) badMerges++
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
