/*
 * Each method builds fresh input and hands it to SortPasses. checkOrder then walks the quicksorted
 * codes and throws IllegalStateException at the first pair out of order.
 */
package app.sorting4

import passes.SortPasses

/**
 * Three plain routines on their own data: a bubble sort of fresh UUID codes, a merge sort of
 * fixed words, and an order check after a quicksort of this class's name bytes.
 */
class SortRoutines {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun mergeSort() {
        SortPasses.mergeSort("ROUTINE_WORDS_MERGED_INTO_ORDER".split("_"))
    }

    fun checkOrder() {
        val codes = SortPasses.nameCodes(SortRoutines::class.java, "SORT_ROUTINES")
        SortPasses.quickSort(codes, 0, codes.size - 1)
        // An empty or one-element array makes this range empty, so nothing is checked.
        for (i in 0 until codes.size - 1) {
            check(codes[i] <= codes[i + 1]) { "out of order at $i" }
        }
    }
}
