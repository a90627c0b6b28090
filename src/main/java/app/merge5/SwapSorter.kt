/*
 * Bubble-sorts the bytes of a random UUID string. On each comparison it calls HistorySorter,
 * Sorter and CopyTrace methods in a sequence chosen by two tests: whether a swap occurred, and
 * whether the moved value equals the inner index.
 */
package app.merge5

import app.core.CopyTrace
import app.core.HistorySorter
import app.sort3.Sorter

class SwapSorter {

    fun bubbleSort() {
        val list = uuidBytes().toMutableList()

        // Each call makes a fixed 35 × 35 comparisons over the 36-byte UUID text, with no early
        // stop after a pass without swaps.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // temp is the larger value now at j + 1, and it is tested against the index j.
                    if (temp == j) {
                        val a = HistorySorter()
                        a.sortHistory()
                        a.sortHistory()
                        val c = Sorter()
                        c.sortCrazy()
                    } else {
                        val d = Sorter()
                        d.sortLetters()
                        d.sortClassName()
                    }

                } else {
                    val f = HistorySorter()
                    f.sortHistory()
                    f.sortHistory()
                    val h = CopyTrace()
                    h.trace()
                }
            }
        }
    }

    companion object {
        fun uuidBytes(): IntArray {
            val text = java.util.UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
