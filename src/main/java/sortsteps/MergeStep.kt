package sortsteps

import passes.SortPasses

/**
 * Steps of a merge sort over bytes: merges of sorted runs, and a bubble sort for the runs.
 */
class MergeStep {

    private fun merge(left: List<Int>, right: List<Int>): List<Int> {
        val result = ArrayList<Int>(left.size + right.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // <= keeps equal values from the left run first.
            if (left[i] <= right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        while (i < left.size) result.add(left[i++])
        while (j < right.size) result.add(right[j++])
        return result
    }

    private fun bubbleSort(values: IntArray): IntArray {
        SortPasses.bubbleSort(values, false)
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
        merge(run, emptyList())
    }

    /**
     * The other step that changes nothing: the two halves of a sorted run merged back together,
     * which gives the run unchanged.
     */
    fun noOpAlt() {
        val run = bubbleSort(SortPasses.codesOf(MergeStep::class.java.name)).toList()
        merge(run.subList(0, run.size / 2), run.subList(run.size / 2, run.size))
    }
}
