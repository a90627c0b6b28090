/*
 * Makes batches of ShuffleSorter.sort() calls. runFirstPass makes them as a fixed sequence.
 * bubbleSortAll makes them inside a bubble-sort style scan of a random array, where each
 * comparison and swap decides how many instances are created. Nothing is stored between calls.
 */
package app.sort.batch

import app.shuffle.ShuffleSorter
import java.util.UUID

class BubbleSorter {
    fun runFirstPass() {
        val a = ShuffleSorter()
        a.sort()
        a.sort()
        val b = ShuffleSorter()
        b.sort()
        b.sort()
        val c = ShuffleSorter()
        c.sort()
        c.sort()
    }

    fun bubbleSortAll() {
        val arr = randomDigits()
        // There is no early exit. A 36-entry array gives 35 × 35 = 1225 comparisons, and each one
        // is followed by at least one sort() call.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        val a = ShuffleSorter()
                        a.sort()
                        a.sort()
                        val b = ShuffleSorter()
                        b.sort()
                        b.sort()
                        val c = ShuffleSorter()
                        c.sort()
                        c.sort()
                    } else {
                        val a = ShuffleSorter()
                        a.sort()
                        a.sort()
                        ShuffleSorter().sort()
                        ShuffleSorter().sort()
                    }
                } else {
                    ShuffleSorter().sort()
                }
            }
        }
    }

    companion object {
        /**
         * A UUID's text form is 36 ASCII characters (hex digits and hyphens), so this returns 36
         * character codes, one per character.
         */
        fun randomDigits(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
