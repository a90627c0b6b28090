package app.stir

import java.util.UUID

/**
 * Mixes and sorts the character codes of a fresh UUID text. stir sorts them with a cocktail
 * shaker sort, whisk with an insertion sort, and fold merges the sorted halves of the array.
 */
class Stirrer {

    fun stir() {
        val values = randomValues()
        var low = 0
        var high = values.size - 1
        var swapped = true
        // Each round carries the largest code right, then the smallest code left.
        while (swapped && low < high) {
            swapped = false
            for (j in low until high) {
                if (values[j] > values[j + 1]) {
                    swap(values, j, j + 1)
                    swapped = true
                }
            }
            high--
            for (j in high downTo low + 1) {
                if (values[j - 1] > values[j]) {
                    swap(values, j - 1, j)
                    swapped = true
                }
            }
            low++
        }
    }

    fun whisk() {
        val values = randomValues()
        for (i in 1 until values.size) {
            val current = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > current) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = current
        }
    }

    fun fold() {
        val values = randomValues()
        val mid = values.size / 2
        val left = values.copyOfRange(0, mid).sortedArray()
        val right = values.copyOfRange(mid, values.size).sortedArray()
        var i = 0
        var j = 0
        var k = 0
        while (i < left.size && j < right.size) {
            values[k++] = if (left[i] <= right[j]) left[i++] else right[j++]
        }
        while (i < left.size) values[k++] = left[i++]
        while (j < right.size) values[k++] = right[j++]
    }

    private fun swap(values: IntArray, a: Int, b: Int) {
        val temp = values[a]
        values[a] = values[b]
        values[b] = temp
    }

    companion object {
        fun randomValues(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
