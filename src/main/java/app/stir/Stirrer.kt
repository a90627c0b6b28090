/*
 * Each method sorts its own fresh array; fold sorts copies of the two halves and then merges them
 * back into the original.
 */
package app.stir

import passes.SortPasses

/**
 * Mixes and sorts the character codes of a fresh UUID text. stir sorts them with a cocktail
 * shaker sort, whisk with an insertion sort, and fold merges the sorted halves of the array.
 */
class Stirrer {

    fun stir() {
        SortPasses.shakerSort(randomValues())
    }

    fun whisk() {
        val values = randomValues()
        SortPasses.insertionSort(values)
    }

    fun fold() {
        val values = randomValues()
        // For an odd size the right half takes the extra code: a size of 7 gives halves of 3 and
        // 4.
        val mid = values.size / 2
        val left = values.copyOfRange(0, mid).sortedArray()
        val right = values.copyOfRange(mid, values.size).sortedArray()
        var i = 0
        var j = 0
        var k = 0
        while (i < left.size && j < right.size) {
            // Taking from left on ties keeps equal codes in half order; the loop ends as soon as
            // either half runs out.
            values[k++] = if (left[i] <= right[j]) left[i++] else right[j++]
        }
        while (i < left.size) values[k++] = left[i++]
        while (j < right.size) values[k++] = right[j++]
    }

    companion object {
        fun randomValues(): IntArray = SortPasses.randomCodes()
    }
}
