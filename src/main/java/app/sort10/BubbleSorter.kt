/*
 * Bubble-sorts a 36-entry array of UUID character codes. At each comparison it calls HybridSorter
 * or Checker methods on new instances. Which calls run depends on whether a swap happened and on
 * how the moved value compares with the index.
 */
package app.sort10

import java.util.UUID
import sorting3.Checker
import sorting3.HybridSorter

class BubbleSorter {

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()

            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val array = randomIntArray()
        // There is no early exit, so this always runs 35 full passes of 35 comparisons each.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // tmp is the larger value, now at j + 1, and is compared here with the index
                    // j.
                    if (tmp == j) {
                        HybridSorter().apply {
                            exercise()
                            bubbleSort()
                        }

                        Checker().apply {
                            checkA()
                            checkB()
                        }

                        Checker().apply {
                            checkA()
                            checkC()
                        }
                    } else {
                        HybridSorter().bubbleSort()

                        Checker().checkB()
                    }
                } else {
                    Checker().apply {
                        checkB()
                        checkC()
                    }
                }
            }
        }
    }
}
