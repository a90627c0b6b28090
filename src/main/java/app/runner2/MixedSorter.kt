/*
 * Three sorts that keep no state, each building a new array and sorting it; two use SortPasses and
 * one is written out here.
 */
package app.runner2

import passes.SortPasses

/**
 * Bubble sorts in different directions over a random UUID's character codes, and a sort of the
 * bytes of this class's name.
 */
class MixedSorter {

    /**
     * Bubble sort that carries the smallest value to the front on each pass, scanning from the
     * right.
     */
    fun bubbleSortAlt() {
        val values = randomValues()
        for (start in 0 until values.size - 1) {
            // j runs from the end down to start + 1, so after each outer pass positions 0..start
            // hold their final values; n values always take n - 1 passes, with no early exit.
            for (j in values.size - 1 downTo start + 1) {
                if (values[j - 1] > values[j]) {
                    val temp = values[j]
                    values[j] = values[j - 1]
                    values[j - 1] = temp
                }
            }
        }
    }

    /**
     * Cocktail shaker sort: passes left to right and right to left in turn until one makes no
     * swap.
     */
    fun bubbleSortBoth() {
        SortPasses.shakerSort(randomValues())
    }

    /**
     * Bubble sort with early exit over the bytes of this class's name.
     */
    fun sortClassNameBytes() {
        SortPasses.bubbleSortUntilSorted(SortPasses.nameCodes(MixedSorter::class.java, MixedSorter::class.java.name))
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
