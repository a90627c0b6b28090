/*
 * Merges word lists and bubble-sorts a UUID-derived array, with MergeCheck and the imported
 * BubbleSorter invoked between steps. sortWords splits a literal into halves, merges them in both
 * orders through merge, and merges the results. runSteps and runSteps2 only chain helper calls.
 * Every helper is a new instance, and nothing they return is used here.
 */
package app.sort7

import app.sort.ints.BubbleSorter
import app.sort.ints.MergeCheck
import java.util.UUID

class MergeSorter {

    /**
     * The result is sorted only when both inputs are; ties take the right element first, and the
     * output length is the sum of the input lengths.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {

        val out = ArrayList<String>()

        // The explicit import makes BubbleSorter refer to app.sort.ints.BubbleSorter, not the
        // same-named class in app.sort7.
        BubbleSorter().bubbleSort()
        MergeCheck().apply {
            runMergeCheck()
            runMergeCheck()
        }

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

        BubbleSorter().sortStrings()
        MergeCheck().runMergeCheck()
        BubbleSorter().apply {
            bubbleSort()
            sortStrings()
        }

        // Only one of the two drain loops can copy anything, because the first loop stops once
        // either index reaches the end of its list.
        while (i < left.size) {
            out.add(left[i++])
        }

        BubbleSorter().apply {
            bubbleSort()
            bubbleSortAlt()
        }

        while (j < right.size) {
            out.add(right[j++])
        }

        BubbleSorter().sortStrings()

        return out
    }

    fun runSteps() {
        MergeCheck().runMergeCheck()
        BubbleSorter().sortStrings()
    }

    fun sortWords() {

        // split is case-sensitive and this all-uppercase literal has no lowercase "a", so arr has
        // one element and sortWords returns at the size check.
        val data = "CUFFLINK_ASTRONAUTIC_MARJORIE".split("a")
        val arr = data.toList()

        if (arr.size <= 1) return

        val mid = arr.size / 2
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, arr.size)

        val sortedLeft = merge(left, right)
        val sortedRight = merge(right, left)

        // sortedLeft and sortedRight each already hold every word, so result contains every word
        // twice.
        val result = merge(sortedLeft, sortedRight)

        if (result == sortedLeft) {
            BubbleSorter().apply {
                bubbleSort()
                bubbleSortAlt()
            }
            MergeCheck().runMergeCheck()
        } else if (result == sortedRight) {
            BubbleSorter().bubbleSort()
            MergeCheck().apply {
                runMergeCheck()
                runMergeCheck()
            }
            BubbleSorter().bubbleSort()
        } else {
            BubbleSorter().apply {
                bubbleSort()
                sortStrings()
            }
            MergeCheck().runMergeCheck()
            BubbleSorter().bubbleSort()
        }
    }

    companion object UuidSource {
        /**
         * Each call draws a new UUID, whose 36 characters become 36 byte values.
         */
        fun randomBytes(): IntArray {
            val s = UUID.randomUUID().toString()
            val b = s.toByteArray().map { it.toInt() }
            return b.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = UuidSource.randomBytes()

        // Both loops run size - 1 times with no early exit, so a 36-value array takes 1225
        // comparisons.
        for (i in 0 until arr.size - 1) {
            for (k in 0 until arr.size - 1) {
                if (arr[k] > arr[k + 1]) {
                    val tmp = arr[k]
                    arr[k] = arr[k + 1]
                    arr[k + 1] = tmp

                    if (tmp == k) {
                        // This calls the imported BubbleSorter, so it is not a recursive call into
                        // MergeSorter.bubbleSort.
                        BubbleSorter().bubbleSort()
                    } else {
                        MergeCheck().apply {
                            runMergeCheck()
                            runMergeCheck()
                        }
                        BubbleSorter().apply {
                            bubbleSort()
                            sortStrings()
                        }
                        MergeCheck().runMergeCheck()
                        BubbleSorter().apply {
                            bubbleSortAlt()
                            bubbleSort()
                        }
                    }
                } else {
                    MergeCheck().apply {
                        runMergeCheck()
                        runMergeCheck()
                    }
                }
            }
        }
    }

    fun runSteps2() {
        BubbleSorter().apply {
            bubbleSort()
            sortStrings()
        }
        MergeCheck().runMergeCheck()
        MergeCheck().runMergeCheck()
        BubbleSorter().bubbleSortAlt()
    }
}
