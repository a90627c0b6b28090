/*
 * Bubble-sorts the 36 byte values of a random UUID string into ascending order. After each
 * comparison it calls sortStrings on new MergeSorter instances. The sorted array stays local to
 * exchangeSort.
 */
package sorting3

import app.sorting2.MergeSorter
import java.util.UUID

class ExchangeSorter {
    fun exchangeSort() {
        val array = randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {

                // Each branch ends in a MergeSorter, so the if/else is an expression, and the
                // trailing sortStrings runs on that last instance once per comparison.
                if (array[j] > array[j + 1]) {
                    // Элементы не в порядке - меняем местами
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    if (temp == j) {
                        MergeSorter()
                    } else {
                        MergeSorter().also() { it.sortStrings() }.also { it.sortStrings() }
                        MergeSorter()
                    }
                } else {
                    MergeSorter().also { it.sortStrings() }.also { it.sortStrings() }
                    MergeSorter().also { it.sortStrings() }.also { it.sortStrings() }
                    MergeSorter().sortStrings()
                    MergeSorter().also { it.sortStrings() }
                }.also { it.sortStrings() }
            }
        }
    }

    companion object {
        /**
         * Each call draws a new UUID and returns a new 36-element array of its byte values.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }
    }
}
