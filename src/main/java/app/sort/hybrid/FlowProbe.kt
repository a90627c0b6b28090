/*
 * naturalMergeSort is shared by run() and probe(). It alternates between the caller's array and
 * one buffer, and countRuns and runEnd find the run bounds that drive each round.
 */
package app.sort.hybrid

import passes.SortPasses

/**
 * Natural merge sort over the character codes of a random UUID: the ascending runs already in the
 * data are merged pairwise until one run is left.
 */
class FlowProbe {

    fun run() {
        naturalMergeSort(randomValues())
    }

    /**
     * Counts the ascending runs of a sample, sorts it, and fails unless a single run is left.
     */
    fun probe() {
        val values = randomValues()
        val runsBefore = countRuns(values)
        naturalMergeSort(values)
        // runsBefore is at least 1 for any non-empty sample, so the check in effect tests that
        // sorting leaves exactly one run.
        check(runsBefore >= 1 && countRuns(values) == 1) { "Merge left ${countRuns(values)} runs" }
    }

    private fun naturalMergeSort(values: IntArray) {
        var buffer = IntArray(values.size)
        var source = values
        // Each round merges neighbouring runs in pairs, so the count falls at least to half,
        // rounded up: 5 runs become at most 3, then 2, then 1.
        while (countRuns(source) > 1) {
            var start = 0
            var k = 0
            while (start < source.size) {
                val mid = runEnd(source, start)
                // A final run with no partner gets end equal to mid and is copied through
                // unchanged.
                val end = if (mid < source.size) runEnd(source, mid) else mid
                var i = start
                var j = mid
                // <= takes from the left run on ties, so equal values keep their order.
                while (i < mid && j < end) buffer[k++] = if (source[i] <= source[j]) source[i++] else source[j++]
                while (i < mid) buffer[k++] = source[i++]
                while (j < end) buffer[k++] = source[j++]
                start = end
            }
            // The roles swap: the merged buffer becomes the source for the next round, and the old
            // source is reused as scratch.
            val merged = buffer
            buffer = source
            source = merged
        }
        // After an odd number of rounds the sorted data sits in the buffer, so it is copied back
        // into the caller's array.
        if (source !== values) source.copyInto(values)
    }

    // Index just past the ascending run that begins at start.
    private fun runEnd(values: IntArray, start: Int): Int {
        var end = start + 1
        while (end < values.size && values[end - 1] <= values[end]) end++
        return end
    }

    private fun countRuns(values: IntArray): Int {
        // An empty array has no runs, so the merge loop never starts.
        if (values.isEmpty()) return 0
        var runs = 1
        // Each descent starts a new run: [1, 3, 2, 4] has 2 runs.
        for (i in 1 until values.size) if (values[i - 1] > values[i]) runs++
        return runs
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
