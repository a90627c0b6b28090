/*
 * runDemo sorts the name bytes first and the UUID codes second, and neither array outlives its
 * call.
 */
package batch

import java.util.UUID
import passes.SortPasses

/**
 * Sorts the codes of a fresh UUID text in passes: each pass of sortPasses carries the largest
 * unsorted code to the end, and sorting stops after the first pass without a swap.
 */
class PassSorter {

    fun sortPasses() {
        SortPasses.bubbleSortUntilSorted(randomValues())
    }

    fun runDemo() {
        // Sorts the bytes of this class's name with a selection sort, then runs the passes.
        SortPasses.selectionSort(SortPasses.nameCodes(PassSorter::class.java, "BATCH_PASS_SORTER"), false)
        sortPasses()
    }

    companion object {
        /**
         * Kotlin's toByteArray uses UTF-8, and a UUID text is ASCII, so each character gives
         * exactly one byte code.
         */
        fun randomValues(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
