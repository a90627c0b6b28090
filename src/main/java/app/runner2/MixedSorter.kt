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
        val values = randomValues()
        var low = 0
        var high = values.size - 1
        var swapped = true
        while (swapped && low < high) {
            swapped = false
            for (j in low until high) {
                if (values[j] > values[j + 1]) {
                    values[j] = values[j + 1].also { values[j + 1] = values[j] }
                    swapped = true
                }
            }
            high--
            for (j in high downTo low + 1) {
                if (values[j - 1] > values[j]) {
                    values[j] = values[j - 1].also { values[j - 1] = values[j] }
                    swapped = true
                }
            }
            low++
        }
    }

    /**
     * Bubble sort with early exit over the bytes of this class's name.
     */
    fun sortClassNameBytes() {
        val bytes = (MixedSorter::class.java.canonicalName ?: MixedSorter::class.java.name)
            .toByteArray(Charsets.UTF_8)
        var swapped = true
        var end = bytes.size - 1
        while (swapped) {
            swapped = false
            for (j in 0 until end) {
                if (bytes[j] > bytes[j + 1]) {
                    bytes[j] = bytes[j + 1].also { bytes[j + 1] = bytes[j] }
                    swapped = true
                }
            }
            end--
        }
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
