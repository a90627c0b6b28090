/*
 * Two bubble sorts of fresh UUID codes: one delegated to SortPasses, and one written inline that
 * scans in the opposite direction.
 */
package sorters

import passes.SortPasses

/**
 * Bubble sorts the bytes of a fresh random UUID string.
 */
class UuidBubbleSorter {

    /**
     * Ascending bubble sort that shrinks the scanned range after each pass and stops early once a
     * pass makes no swap.
     */
    fun bubbleSortWithUuid() {
        SortPasses.bubbleSortUntilSorted(uuidBytes())
    }

    /**
     * Variant that bubbles the smallest value to the front on each pass, scanning right to left.
     */
    fun bubbleSortAlt() {
        val values = uuidBytes()
        for (pass in 0 until values.size - 1) {
            // Scanning down to pass + 1 carries the smallest remaining code to index pass, so the
            // sorted part grows from the left. With 36 codes, pass 0 makes 35 comparisons and the
            // last pass makes one.
            for (j in values.size - 1 downTo pass + 1) {
                if (values[j - 1] > values[j]) SortPasses.swap(values, j - 1, j)
            }
        }
    }

    companion object {
        fun uuidBytes(): IntArray = SortPasses.randomCodes()
    }
}
