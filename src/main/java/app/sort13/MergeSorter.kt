/*
 * Each warm-up hands its array to mergeRunsUp with a first width of 1, so every single value
 * counts as a sorted run and the merging does all the sorting.
 */
package app.sort13

import passes.SortPasses

/**
 * Warm-up merge sorts of different sizes.
 */
class MergeSorter {

    /**
     * Merge sort of 0..35 already in order, the case with the fewest comparisons.
     */
    fun runWarmup() {
        mergeSort(IntArray(36) { it })
    }

    /**
     * Merge sort of the character codes of one random UUID.
     */
    fun warmUpSingle() {
        mergeSort(randomValues())
    }

    /**
     * Merge sort of the character codes of two random UUIDs together.
     */
    fun warmUpDouble() {
        // IntArray plus joins the two arrays end to end into a new array twice the length of one
        // sample.
        mergeSort(randomValues() + randomValues())
    }

    private fun mergeSort(values: IntArray) {
        mergeRunsUp(values, 1)
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
