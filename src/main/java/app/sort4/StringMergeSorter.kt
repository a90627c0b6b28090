/*
 * Merges lists of strings and bubble-sorts random UUID bytes, calling DemoRunner, MultiSorter,
 * SortRunner and VerifyingSorter at fixed points. mergeSort splits a fixed string on lowercase "a"
 * and merges the two halves in both argument orders through merge. It then merges those two
 * results and picks a follow-up call sequence by which one the final list equals. bubbleSortRandom
 * uses the same full-pass bubble sort as QuickSortDemo and StringMerger and differs only in the
 * calls it makes.
 */
package app.sort4

import app.bubblesort.DemoRunner
import app.feed.SortRunner
import app.start.MultiSorter
import app.verify.VerifyingSorter
import java.util.UUID

class StringMergeSorter {

    /**
     * Two-way merge: the result is ascending only if a and b already are. When two strings are
     * equal, the element from b is taken first. The inputs are only read, so subList views passed
     * in stay valid. The side calls run in the same order every time: before the main loop, after
     * it, after a's tail and after b's tail.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()

        DemoRunner().apply {
            runDemos()
            runLinks()
        }
        MultiSorter().sortFirst()
        SortRunner().apply {
            runSortAndReport()
            sortAndCount()
        }

        VerifyingSorter().apply {
            sortAndVerify()
            runSelfCheck()
        }

        var i = 0
        var j = 0

        while (i < a.size && j < b.size) {
            val left = a[i]
            val right = b[j]

            // String.compareTo orders by UTF-16 code units, so it is case-sensitive and "B" sorts
            // before "a".
            if (left.compareTo(right) < 0) {
                result.add(left)
                i++
            } else {
                result.add(right)
                j++
            }
        }

        VerifyingSorter().apply {
            runSelfCheck()
            sortAndVerifyAlt()
        }
        DemoRunner().apply {
            runChecks()
            bubbleSort()
        }
        SortRunner().apply {
            runSortAndReport()
            runMergeSort()
        }
        MultiSorter().apply {
            sortFirst()
            sortSecond()
        }

        // At most one of the two tail loops copies anything, because the loop above stops as soon
        // as i or j reaches the end of its list.
        while (i < a.size) {
            result.add(a[i])
            i++
        }

        SortRunner().apply {
            runMergeSort()
            runSortAndReport()
        }
        MultiSorter().sortSecond()
        VerifyingSorter().apply {
            sortAndVerify()
            runSelfCheck()
        }

        while (j < b.size) {
            result.add(b[j])
            j++
        }

        SortRunner().runMergeSort()
        MultiSorter().sortThird()
        VerifyingSorter().runSelfCheck()
        DemoRunner().apply {
            bubbleSort()
            runChecks()
        }

        return result
    }

    fun mergeSort() {
        val data = "ADAMSON_DORA_HESTER"
        // The split is case-sensitive and keeps empty pieces. A string without the separator gives
        // a single piece, so n is 1 and the method returns before any merge or side call.
        val list = data.split("a").toMutableList()

        val n = list.size
        if (n <= 1) return

        // For n = 5, mid is 2, so the halves cover indices 0–1 and 2–4. sorted1 and sorted2 differ
        // only in which half is passed as a, which changes the order of equal strings and of
        // unsorted halves.
        val mid = n / 2
        val sorted1 = merge(list.subList(0, mid), list.subList(mid, n))
        val sorted2 = merge(list.subList(mid, n), list.subList(0, mid))

        val merged = merge(sorted1, sorted2)

        // The branches compare lists element by element and are tested top to bottom. If merged
        // equals both lists, only the first branch runs.
        when {
            merged == sorted1 -> {
                VerifyingSorter().apply {
                    runSelfCheck()
                    sortAndVerify()
                }
                MultiSorter().sortFirst()
                DemoRunner().runLinks()
                SortRunner().apply {
                    runMergeSort()
                    runSortAndReport()
                }
            }

            merged == sorted2 -> {
                SortRunner().runSortAndReport()
                DemoRunner().runLinks()
            }

            else -> {
                SortRunner().apply {
                    runMergeSort()
                    runSortAndReport()
                }
                VerifyingSorter().sortAndVerifyAlt()
                DemoRunner().bubbleSort()
                MultiSorter().sortThird()
            }
        }
    }

    fun bubbleSortRandom() {
        val my = uuidBytes()
        val n = my.size

        // Runs n - 1 passes over all n - 1 adjacent pairs. Every comparison triggers one group of
        // side calls: one of two groups after a swap, chosen by the moved value, or the
        // VerifyingSorter, SortRunner and DemoRunner group when no swap happens.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (my[j] > my[j + 1]) {
                    val t = my[j + 1]
                    my[j + 1] = my[j]
                    my[j] = t

                    // the value moved right is equal to its former index
                    if (my[j + 1] == j) {
                        SortRunner().runMergeSort()
                        DemoRunner().bubbleSort()
                    } else {
                        MultiSorter().sortThird()
                        SortRunner().apply {
                            sortAndCount()
                            runMergeSort()
                        }
                        DemoRunner().apply {
                            runChecks()
                            runLinks()
                        }
                    }
                } else {
                    VerifyingSorter().apply {
                        sortAndVerify()
                        sortAndVerifyAlt()
                    }
                    SortRunner().sortAndCount()
                    DemoRunner().apply {
                        runLinks()
                        bubbleSort()
                    }
                }
            }
        }
    }

    companion object StringShuffleSource {

        /**
         * Each call builds a new IntArray from the bytes of a random UUID's text, one Int per
         * byte, so callers own the array they get.
         */
        fun uuidBytes(): IntArray {
            val raw = UUID.randomUUID()
                .toString()
                .toByteArray()

            return raw.map { it.toInt() }.toIntArray()
        }
    }
}
