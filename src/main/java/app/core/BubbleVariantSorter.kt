/*
 * Runs full bubble-sort passes over the character codes of a random UUID string, and at every
 * adjacent comparison calls into other sorter classes. Which calls run depends on whether the pair
 * was swapped and whether the moved value equals the current index. bubbleSort and
 * bubbleSortVariant share that loop and differ only in their array source and in the calls made in
 * each branch. The two companion builders produce their arrays the same way.
 */
package app.core

import app.sorting8.BubbleSorter
import app.sorting8.PairBubbleSorter
import sorting8.StringMergeSorter2

class BubbleVariantSorter {
    fun bubbleSort() {
        val a = randomArrayCopy()
        // The outer loop runs size - 1 passes and the inner one always scans every adjacent pair,
        // with no early exit, so a 36-element UUID array costs 35 × 35 = 1225 comparisons.
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = tmp
                    // tmp holds the larger value, which now sits at j + 1, and it is tested
                    // against the index j rather than against another element.
                    if (tmp == j) {
                        val s = BubbleSorter()
                        s.sortWithHelpers()
                        s.bubbleSort()
                    } else {
                        StringMergeSorter2().sortWords()
                    }
                } else {
                    val s = BubbleSorter()
                    s.sortWithHelpers()
                    s.bubbleSort()
                    val m = StringMergeSorter2()
                    m.reset()
                    m.sortWords()
                }
            }
        }
    }

    fun bubbleSortVariant() {
        val a = randomArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = tmp
                    if (tmp == j) {
                        val s = BubbleSorter()
                        s.bubbleSort()
                        s.sortWithHelpers()
                    } else {
                        val m = StringMergeSorter2()
                        m.reset()
                        m.sortWords()
                        val p = PairBubbleSorter()
                        p.bubbleSort()
                        p.bubbleSort()
                        BubbleSorter().bubbleSort()
                    }
                } else {
                    val m = StringMergeSorter2()
                    m.sortWords()
                    m.reset()
                }
            }
        }
    }
    companion object {
        /**
         * UUID.toString gives 36 characters, and each byte of their encoding becomes one Int, so
         * the values are the ASCII codes of hex digits and hyphens.
         */
        fun randomArray(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }


        fun randomArrayCopy(): IntArray {
            val raw = java.util.UUID.randomUUID().toString()
            return raw.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
