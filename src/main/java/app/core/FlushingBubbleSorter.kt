/*
 * Runs full bubble-sort passes over the character codes of a random UUID string, invoking other
 * sorter and demo classes at every comparison. The choice depends on whether a swap happened and
 * whether the moved value equals the index. flush makes a single call into QuickSorterLegacy and
 * shares no state with bubbleSort.
 */
package app.core

import app.sorting8.QuickSorterLegacy
import sorting8.StringMergeSorter3
import app.sort2.BubbleSortDemo

class FlushingBubbleSorter {
    fun bubbleSort() {
        val a = randomArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = tmp
                    // The larger value that was just moved is compared with the loop index j, so
                    // this branch depends on an element value matching a position.
                    if (tmp == j) {
                        QuickSorterLegacy().sortClassNameBytes()
                        StringMergeSorter3().sortWords()
                    } else {
                        val m = StringMergeSorter3()
                        m.bubbleSort()
                        m.sortWordsBySplit()
                        val demo = BubbleSortDemo()
                        demo.runDemo()
                        demo.sortSecond()
                        QuickSorterLegacy().bubbleSort()
                    }
                } else {
                    val m = StringMergeSorter3()
                    m.exerciseHelpers()
                    m.sortWordsBySplit()
                    BubbleSortDemo().sortSecond()
                }
            }
        }
    }

    fun flush() {
        QuickSorterLegacy().bubbleSort()
    }
    companion object {
        fun randomArray(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
