/*
 * Merges word lists and bubble-sorts an array of UUID character codes, interleaving calls to the
 * imported BubbleSorter, QuickSorter and SortDemo. sortWords splits a literal, merges its halves
 * in both orders and merges those results, then picks a helper sequence by comparing the final
 * list with the two intermediate ones. runSteps only chains helper calls. Each helper call uses a
 * new instance and its results are not used, so the merged lists depend only on their inputs.
 */
package app.sort7

import app.sort.ints.BubbleSorter
import app.sorting.primary.QuickSorter
import app.widget3.SortDemo
import java.util.UUID

class SplitMergeSorter {

    /**
     * Appends the smaller head of left or right at each step. The output is ordered only if both
     * inputs are, with ties taken from right first.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {

        val out = ArrayList<String>()

        QuickSorter().apply {
            sortRandomInts()
            sortCanonicalBytesReversed()
        }
        SortDemo().bubbleSort()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]

            val cmp = a.compareTo(b)

            if (cmp < 0) {
                out.add(a)
                i++
            } else {
                out.add(b)
                j++
            }
        }

        // These calls leave i, j and out untouched, so the drain loops below resume at the indices
        // the main loop reached.
        BubbleSorter().apply {
            sortStrings()
            bubbleSort()
        }

        while (i < left.size) {
            out.add(left[i++])
        }

        SortDemo().sortOwnName()
        BubbleSorter().apply {
            bubbleSort()
            bubbleSortAlt()
        }

        QuickSorter().apply {
            sortCanonicalBytes()
            sortCanonicalBytesReversed()
        }
        QuickSorter().sortCanonicalBytes()

        while (j < right.size) {
            out.add(right[j++])
        }

        BubbleSorter().apply {
            bubbleSortAlt()
            bubbleSort()
        }
        QuickSorter().sortRandomInts()
        QuickSorter().apply {
            sortCanonicalBytesReversed()
            sortCanonicalBytes()
        }
        SortDemo().apply {
            sortOwnName()
            runMixedSteps()
        }

        return out
    }

    fun runSteps() {
        BubbleSorter().sortStrings()
        QuickSorter().apply {
            sortCanonicalBytesReversed()
            sortCanonicalBytes()
        }
        QuickSorter().apply {
            sortRandomInts()
            sortCanonicalBytes()
        }
    }

    fun sortWords() {

        // The literal has no lowercase "a", so the case-sensitive split gives one element and the
        // method returns at the size check below.
        val data = "COMPOUND_GASCONY_TAXPAYER".split("a")
        val arr = data.toList()

        if (arr.size <= 1) return

        // With n words, left takes indices 0 until n / 2 and right takes the rest; for example, 5
        // words split into 2 and 3.
        val mid = arr.size / 2
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, arr.size)

        val sortedLeft = merge(left, right)
        val sortedRight = merge(right, left)

        val result = merge(sortedLeft, sortedRight)

        // result is twice as long as either intermediate list, since each of them already holds
        // every word.
        if (result == sortedLeft) {
            BubbleSorter().apply {
                bubbleSortAlt()
                sortStrings()
            }
        } else if (result == sortedRight) {
            QuickSorter().apply {
                sortRandomInts()
                sortCanonicalBytes()
            }
            BubbleSorter().bubbleSortAlt()
            SortDemo().apply {
                sortOwnName()
                bubbleSort()
            }
            QuickSorter().apply {
                sortCanonicalBytesReversed()
                sortCanonicalBytes()
            }
        } else {
            QuickSorter().sortCanonicalBytesReversed()
            QuickSorter().apply {
                sortRandomInts()
                sortCanonicalBytes()
            }
            BubbleSorter().apply {
                bubbleSort()
                sortStrings()
            }
        }
    }

    companion object UuidSource {
        /**
         * Each call draws a new UUID; its 36 characters become 36 ints, and for example the hyphen
         * gives 45.
         */
        fun randomBytes(): IntArray {
            val s = UUID.randomUUID().toString()
            val b = s.toByteArray().map { it.toInt() }
            return b.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = UuidSource.randomBytes()

        // Both loops run size - 1 times with no shrinking bound or early exit, giving 1225
        // comparisons for 36 elements.
        for (i in 0 until arr.size - 1) {
            for (k in 0 until arr.size - 1) {
                if (arr[k] > arr[k + 1]) {
                    val tmp = arr[k]
                    arr[k] = arr[k + 1]
                    arr[k + 1] = tmp

                    // tmp, the larger value just moved to k + 1, is compared with the index k, not
                    // with an element.
                    if (tmp == k) {
                        BubbleSorter().bubbleSortAlt()
                        QuickSorter().apply {
                            sortCanonicalBytesReversed()
                            sortRandomInts()
                        }
                        QuickSorter().sortRandomInts()
                        SortDemo().apply {
                            sortOwnName()
                            runMixedSteps()
                        }
                    } else {
                        SortDemo().apply {
                            sortOwnName()
                            runMixedSteps()
                        }
                        QuickSorter().sortCanonicalBytesReversed()
                        QuickSorter().apply {
                            sortCanonicalBytes()
                            sortRandomInts()
                        }
                    }
                } else {
                    SortDemo().sortOwnName()
                    BubbleSorter().bubbleSortAlt()
                }
            }
        }
    }
}
