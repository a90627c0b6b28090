/*
 * Runs a bubble sort over the bytes of a fresh random UUID string, and at each comparison calls
 * methods on other sorter classes, choosing them by whether a swap happened and whether the moved
 * value equals the current index.
 */
package app.sorting12

import app.channels.SortDemo
import app.mergesort.Sequencer
import app.quicksort2.SortSuite
import app.sort.ints.QuickSorter
import java.util.UUID

class BubbleIntSorter {

    // Bytes of a random UUID string, widened to ints
    companion object SwapRandomByteSource {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            // UUID.toString gives 36 ASCII characters, so the array has 36 entries, each a
            // positive byte value.
            val ints = bytes.map { it.toInt() }.toIntArray()
            return ints
        }
    }

    fun sortRandomInts() {
        var arr = randomBytes()
        val len = arr.size
        // With 36 entries this makes 35 full passes of 35 adjacent comparisons each; there is no
        // early exit when a pass swaps nothing.
        repeat(len - 1) {
            var idx = 0
            while (idx < len - 1) {
                if (arr[idx] > arr[idx + 1]) {
                    val tmp = arr[idx]; arr[idx] = arr[idx + 1]; arr[idx + 1] = tmp

                    // tmp is the larger value, now at idx + 1, so this test compares a value with
                    // a position rather than with its neighbour.
                    if (tmp == idx) {
                        SortSuite().sortClassNameBytes()
                        SortDemo().bubbleSortRandom()
                    } else {
                        Sequencer().apply { runSecondPass(); runFirstPass() }
                    }
                } else {
                    QuickSorter().apply { sortByClassName(); sortByClassName() }
                    Sequencer().runFirstPass()
                }
                idx++
            }
        }
    }
}
