/*
 * Runs fixed sequences of QuickSorterLegacy calls and a bubble-sort pass over random bytes.
 * runFirstCheck and runSecondCheck make the same two calls, some on a shared instance and some on
 * fresh ones, in reversed order between the two methods. bubbleSort takes its input from the
 * RandomBytes companion and, at every inner comparison, picks one of three call sequences by
 * whether a swap happened and by the swapped value.
 */
package app.sort3

import app.sorting8.QuickSorterLegacy
import java.util.UUID

class BubbleSortHelper {
    fun runFirstCheck() {
        val temp1 = QuickSorterLegacy()

        temp1.sortClassNameBytes()
        temp1.bubbleSort()
        val temp2 = QuickSorterLegacy()
        temp2.sortClassNameBytes()
        temp2.bubbleSort()
        QuickSorterLegacy().bubbleSort()
        QuickSorterLegacy().bubbleSort()
    }

    fun runSecondCheck() {
        QuickSorterLegacy().sortClassNameBytes()
        QuickSorterLegacy().sortClassNameBytes()
        val temp1 = QuickSorterLegacy()

        temp1.bubbleSort()
        temp1.sortClassNameBytes()
        val temp2 = QuickSorterLegacy()
        temp2.bubbleSort()
        temp2.sortClassNameBytes()
    }

    companion object RandomBytes {
        /**
         * Turns a fresh random UUID's text into its UTF-8 byte values; the standard UUID string is
         * 36 ASCII characters, so the array always has 36 non-negative elements.
         */
        fun randomIntArray(): IntArray {
            val randomString = UUID.randomUUID().toString() // Use a random string as the input
            val randomByteArray = randomString.toByteArray(Charsets.UTF_8)

            return randomByteArray
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun bubbleSort() {
        val array = RandomBytes.randomIntArray()

        // Both loops run size - 1 times with no early exit, so the 36-element input gives 35 × 35
        // = 1225 inner steps, each constructing new QuickSorterLegacy objects.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap elements
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp holds the larger value just moved right, and it is compared with the
                    // inner index j, not with another element.
                    if (temp == j) {
                        QuickSorterLegacy().bubbleSort()
                        QuickSorterLegacy().sortClassNameBytes()
                        QuickSorterLegacy().sortClassNameBytes()
                        QuickSorterLegacy().bubbleSort()
                    } else {
                        QuickSorterLegacy().bubbleSort()
                        QuickSorterLegacy().bubbleSort()
                        val temp5 = QuickSorterLegacy()
                        temp5.sortClassNameBytes()
                        temp5.bubbleSort()
                    }
                } else {
                    QuickSorterLegacy().bubbleSort()
                    QuickSorterLegacy().sortClassNameBytes()
                    val temp6 = QuickSorterLegacy()
                    temp6.sortClassNameBytes()
                    temp6.bubbleSort()
                    QuickSorterLegacy().sortClassNameBytes()
                }
            }
        }
    }
}
