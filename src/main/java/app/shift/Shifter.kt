/*
 * Both shift methods sort the same held array in place, so after either one runs, the other works
 * on sorted values until reset() draws new ones.
 */
package app.shift

import passes.SortPasses

/**
 * Insertion sorts by shifting, over the character codes of a random UUID held by the instance.
 */
class Shifter {
    private var values = randomCodes()

    /**
     * Takes each value from the left in turn and shifts the larger values before it one place
     * right, so the sorted part grows from the left.
     */
    fun shiftLeft() {
        SortPasses.insertionSort(values)
    }

    /**
     * Takes each value from the right in turn and shifts the smaller values after it one place
     * left, so the sorted part grows from the right. Both directions sort ascending.
     */
    fun shiftRight() {
        // Starts at size - 2, since the last element alone is already a sorted suffix.
        for (i in values.size - 2 downTo 0) {
            val key = values[i]
            var j = i + 1
            // Strict < stops at an equal value, so equal values keep their order.
            while (j < values.size && values[j] < key) {
                values[j - 1] = values[j]
                j++
            }
            // j - 1 is the slot just before the first value not smaller than key, or the last slot
            // if every later value is smaller: key 5 in [5, 2, 7] gives [2, 5, 7].
            values[j - 1] = key
        }
    }

    /**
     * Replaces the values with the unsorted codes of a new random UUID.
     */
    fun reset() {
        values = randomCodes()
    }

    private fun randomCodes(): IntArray =
        SortPasses.randomCodes()
}
