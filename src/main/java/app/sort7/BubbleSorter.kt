/*
 * Runs a bubble sort over the character codes of a random UUID and, after each comparison, calls
 * into QuickSorter, Note or MergeVariants depending on whether and how the pair was swapped. The
 * UuidSource companion supplies a new array per call, and no state is kept between calls.
 */
package app.sort7

import app.order.QuickSorter
import app.sort4.MergeVariants
import sorting3.Note
import java.util.UUID

class BubbleSorter {

    companion object UuidSource {
        fun randomBytes(): IntArray {
            val s = UUID.randomUUID().toString()
            val b = s.toByteArray().map { it.toInt() }
            return b.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = UuidSource.randomBytes()

        for (i in 0 until arr.size - 1) {
            for (k in 0 until arr.size - 1) {
                if (arr[k] > arr[k + 1]) {
                    val tmp = arr[k]
                    arr[k] = arr[k + 1]
                    arr[k + 1] = tmp

                    // tmp, the larger value now at k + 1, is compared with the index k.
                    // QuickSorter from app.order and app.sort11.QuickSorter are distinct classes.
                    if (tmp == k) {
                        QuickSorter().sortCanonicalNameBytes()
                        app.sort11.QuickSorter().bubbleSortRandom()

                        Note().apply {
                            run()
                            run()
                        }
                    } else {
                        QuickSorter().apply {
                            bubbleSortShuffled()
                            bubbleSortBytes()
                        }
                        MergeVariants().apply {
                            sortReferenda()
                            sortParalysis()
                        }
                    }
                } else {

                    QuickSorter().sortCanonicalNameBytes()
                    Note().apply {
                        run()
                        run()
                    }

                }
            }
        }
    }
}
