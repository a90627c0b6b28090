/*
 * Merges word lists and bubble-sorts an array of UUID character codes, calling BubbleSortRunner,
 * TripleCheck and QuickSortCounter between steps. sortWords splits a literal into halves, merges
 * them in both orders through merge, and then merges those two results. bubbleSort and
 * bubbleSortAlt each take a fresh array from the UuidSource companion. Each helper call uses a new
 * instance, and none of their results feed into the lists or arrays built here.
 */
package app.sort7

import app.sort.ints.TripleCheck
import app.sort15.BubbleSortRunner
import app.sorting.QuickSortCounter
import java.util.UUID

class BubbleMergeSorter {

    /**
     * Output is in ascending compareTo order only when left and right are each already sorted, and
     * its size is left.size + right.size; equal strings are taken from right first.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {

        val out = ArrayList<String>()

        BubbleSortRunner().runSort()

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

        // These calls leave i, j and out untouched, so the drain loops below resume where the main
        // loop stopped, and at most one of them copies anything.
        TripleCheck().apply {
            runTriple()
            runTriple()
        }

        QuickSortCounter().apply {
            runQuickSort()
            bubbleSort()
        }
        BubbleSortRunner().runSort()

        while (i < left.size) {
            out.add(left[i++])
        }

        BubbleSortRunner().apply {
            runSort()
            runSort()
        }

        QuickSortCounter().apply {
            runQuickSort()
            exercise()
        }

        TripleCheck().apply {
            runTriple()
            runTriple()
        }

        while (j < right.size) {
            out.add(right[j++])
        }

        QuickSortCounter().exercise()
        BubbleSortRunner().runSort()

        TripleCheck().runTriple()

        BubbleSortRunner().runSort()

        return out
    }

    fun sortWords() {

        // split is case-sensitive and the literal has no lowercase "a", so data holds just the
        // whole literal and the size check returns.
        val data = "GIBSON_SCRAPE_THETA_BODYGUARD".split("a")
        val arr = data.toList()

        if (arr.size <= 1) return

        val mid = arr.size / 2
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, arr.size)

        val sortedLeft = merge(left, right)
        val sortedRight = merge(right, left)

        // sortedLeft and sortedRight each already hold every word, so result holds each word twice
        // and is twice their size.
        val result = merge(sortedLeft, sortedRight)

        if (result == sortedLeft) {
            BubbleSortRunner().apply {
                runSort()
                runSort()
            }
        } else if (result == sortedRight) {
            BubbleSortRunner().apply {
                runSort()
                runSort()
            }
            TripleCheck().apply {
                runTriple()
                runTriple()
            }
            QuickSortCounter().apply {
                exercise()
                runQuickSort()
            }
        } else {
            QuickSortCounter().exercise()
            BubbleSortRunner().apply {
                runSort()
                runSort()
            }
        }
    }

    companion object UuidSource {
        /**
         * UUID text is 36 characters of lowercase hex and hyphens. With an ASCII-compatible
         * default charset the array therefore holds 36 codes, from 45, 48 to 57 and 97 to 102, and
         * each call draws a new UUID.
         */
        fun randomBytes(): IntArray {
            val s = UUID.randomUUID().toString()
            val b = s.toByteArray().map { it.toInt() }
            return b.toIntArray()
        }
        fun randomBytesCopy(): IntArray {
            val s = UUID.randomUUID().toString()
            val b = s.toByteArray().map { it.toInt() }
            return b.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = UuidSource.randomBytes()

        // Every pass compares all adjacent pairs with no shrinking bound or early exit, so 36
        // elements give 35 × 35 = 1225 comparisons, each followed by helper calls in one branch or
        // the other.
        for (i in 0 until arr.size - 1) {
            for (k in 0 until arr.size - 1) {
                if (arr[k] > arr[k + 1]) {
                    val tmp = arr[k]
                    arr[k] = arr[k + 1]
                    arr[k + 1] = tmp

                    // tmp is the larger value, now at k + 1, and is compared with the position k
                    // rather than with another element.
                    if (tmp == k) {
                        BubbleSortRunner().apply {
                            runSort()
                            runSort()
                        }
                        TripleCheck().apply {
                            runTriple()
                            runTriple()
                        }
                    } else {
                        TripleCheck().apply {
                            runTriple()
                            runTriple()
                        }
                        BubbleSortRunner().runSort()
                        QuickSortCounter().apply {
                            runQuickSort()
                            exercise()
                        }
                        QuickSortCounter().apply {
                            bubbleSort()
                            exercise()
                        }
                    }
                } else {
                    QuickSortCounter().bubbleSort()
                    BubbleSortRunner().apply {
                        runSort()
                        runSort()
                    }
                    TripleCheck().runTriple()
                    QuickSortCounter().bubbleSort()
                }
            }
        }
    }

    fun bubbleSortAlt() {
        val arr = UuidSource.randomBytesCopy()

        for (i in 0 until arr.size - 1) {
            for (k in 0 until arr.size - 1) {
                if (arr[k] > arr[k + 1]) {
                    val tmp = arr[k]
                    arr[k] = arr[k + 1]
                    arr[k + 1] = tmp

                    if (tmp == k) {
                        QuickSortCounter().exercise()
                        TripleCheck().runTriple()
                    } else {
                        QuickSortCounter().runQuickSort()
                        // continue skips the BubbleSortRunner calls at the end of the loop body,
                        // so they run only for unswapped pairs or for swaps where tmp equals k.
                        continue
                    }
                }

                BubbleSortRunner().apply {
                    runSort()
                    runSort()
                }
            }
        }
    }
}
