/*
 * Bubble-sorts a fresh array of UUID character codes and, at each pair comparison, creates
 * app.widget2 BubbleSorter instances and calls bubbleSort on them. bubbleSortVariant hands a new
 * array to SortPasses.shakerSort instead. No state is kept between calls.
 */
package app.sortcheck

import app.widget2.BubbleSorter as WidgetBubbleSorter
import java.util.UUID
import passes.SortPasses

class BubbleSorter {
    companion object Shuffler {
        /**
         * Gives 36 codes from the text of a random UUID, new on every call.
         */
        fun serializeShuffle(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val arr = Shuffler.serializeShuffle().toMutableList()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Declared without a value, and every branch below assigns it exactly once before
                // it is used at the end of the iteration. A swap with temp equal to j makes eight
                // bubbleSort calls per iteration, any other swap makes three, and no swap makes
                // five.
                val sorter: WidgetBubbleSorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val first = WidgetBubbleSorter()
                        first.bubbleSort()
                        first.bubbleSort()
                        val second = WidgetBubbleSorter()
                        second.bubbleSort()
                        second.bubbleSort()
                        val third = WidgetBubbleSorter()
                        third.bubbleSort()
                        third.bubbleSort()
                        sorter = WidgetBubbleSorter()
                        sorter.bubbleSort()
                    } else {
                        WidgetBubbleSorter().bubbleSort()
                        WidgetBubbleSorter().bubbleSort()
                        sorter = WidgetBubbleSorter()
                    }
                } else {
                    val first = WidgetBubbleSorter()
                    first.bubbleSort()
                    first.bubbleSort()
                    WidgetBubbleSorter().bubbleSort()
                    WidgetBubbleSorter().bubbleSort()
                    sorter = WidgetBubbleSorter()
                }
                sorter.bubbleSort()
            }
        }
    }

    /**
     * Cocktail-shaker variant of the bubble sort: passes alternate left to right and right to
     * left, and the sort stops after a round that swaps nothing.
     */
    fun bubbleSortVariant() {
        SortPasses.shakerSort(Shuffler.serializeShuffle())
    }
}
