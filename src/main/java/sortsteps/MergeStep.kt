/*
 * Sorts codes with the shared bubble sort and feeds the results to the shared merge, dropping
 * every result.
 */
package sortsteps

import passes.SortPasses

/**
 * Steps of a merge sort over bytes: merges of sorted runs, and a bubble sort for the runs.
 */
class MergeStep {

    private fun bubbleSort(values: IntArray): IntArray {
        SortPasses.bubbleSort(values, false)
        // Returns the same array it was given, so callers can chain on it.
        return values
    }

    /**
     * Bubble sorts the bytes of a random UUID.
     */
    fun bubbleSortBytes() {
        bubbleSort(SortPasses.randomCodes())
    }

    /**
     * The merge step that changes nothing: the sorted name bytes merged with an empty run.
     */
    fun noOp() {
        val run = bubbleSort(SortPasses.codesOf(MergeStep::class.java.name)).toList()
        SortPasses.merge(run, emptyList())
    }

    /**
     * The other step that changes nothing: the two halves of a sorted run merged back together,
     * which gives the run unchanged.
     */
    fun noOpAlt() {
        val run = bubbleSort(SortPasses.codesOf(MergeStep::class.java.name)).toList()
        // size / 2 rounds down, so an odd run gives the extra value to the second half: 7 values
        // split as indexes 0..2 and 3..6. Both halves are views over the same run.
        SortPasses.merge(run.subList(0, run.size / 2), run.subList(run.size / 2, run.size))
    }
}
