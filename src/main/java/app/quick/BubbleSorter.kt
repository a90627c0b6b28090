/*
 * values is drawn once, when the object is created, and each pass method moves it one step toward
 * that pass's direction, so mixing ascending and descending passes undoes progress. runOnce()
 * works on a separate fresh array and leaves values untouched.
 */
package app.quick

import passes.SortPasses

/**
 * Bubble sorts over the character codes of a UUID made with the sorter: each pass call makes one
 * pass in its direction, and runOnce() sorts a fresh UUID ascending, stopping after a pass
 * without swaps.
 */
class BubbleSorter {
    private val values = uuidCodes()

    fun bubblePassAscending() {
        for (j in 0 until values.size - 1) {
            if (values[j] > values[j + 1]) SortPasses.swap(values, j, j + 1)
        }
    }

    fun bubblePassDescending() {
        for (j in 0 until values.size - 1) {
            if (values[j] < values[j + 1]) SortPasses.swap(values, j, j + 1)
        }
    }

    fun runOnce() {
        SortPasses.bubbleSortUntilSorted(uuidCodes())
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
