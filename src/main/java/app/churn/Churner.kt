/*
 * The same values array is churned and settled in place for the object's whole life, and each
 * churn() makes values.size random reversals.
 */
package app.churn

import passes.SortPasses

/**
 * churn() scrambles the character codes of a UUID made with the churner by reversing random
 * stretches of them; settle() sorts them back into ascending order with an insertion sort.
 */
class Churner {
    private val values = SortPasses.randomCodes()

    fun churn() {
        repeat(values.size) {
            var from = (0 until values.size).random()
            var to = (0 until values.size).random()
            // Swaps the bounds with also so that from <= to; equal bounds reverse nothing.
            if (from > to) from = to.also { to = from }
            while (from < to) {
                val temp = values[from]
                values[from] = values[to]
                values[to] = temp
                from++
                to--
            }
        }
    }

    fun settle() {
        SortPasses.insertionSort(values)
    }
}
