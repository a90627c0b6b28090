/*
 * Bubble-sorts the byte codes of a random UUID string in full passes, calling
 * StringMergeSorter.sort, and on one path QuickSortRunner.bubbleSort, at every comparison. Which
 * calls run depends on whether the pair was swapped and whether the moved value equals the index.
 */
package app.tasks

import app.sort14.StringMergeSorter
import sort.merge.alt.QuickSortRunner

class BubbleSorter {
    fun sort() {
        val arr = randomArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Only the swapped branch checks tmp, the larger value now at j + 1, against
                    // the index j.
                    if (tmp == j) {
                        StringMergeSorter().sort()
                    } else {
                        val s = StringMergeSorter()
                        s.sort()
                        s.sort()
                        QuickSortRunner().bubbleSort()
                    }
                } else {
                    val s = StringMergeSorter()
                    s.sort()
                    s.sort()
                }
            }
        }
    }
    companion object {
        fun randomArray(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }

    }
}
