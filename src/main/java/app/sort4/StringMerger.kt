/*
 * Merges string lists and bubble-sorts random UUID bytes, interleaving calls to QuickSortChecker
 * and to the SortRunner imported from app.bubblesort, whose methods differ from the app.feed
 * SortRunner used by the other two classes. sortAndCheck drives merge the same way
 * StringMergeSorter.mergeSort does, then picks one of three call sequences from the result.
 * runSteps and runStepsAlt only issue fixed call sequences; runStepsAlt adds one bubbleSort call
 * first. Every call is made on a newly created instance.
 */
package app.sort4

import app.bubblesort.SortRunner
import app.sorting16.QuickSortChecker
import java.util.UUID

class StringMerger {

    /**
     * Same merge as in StringMergeSorter: the output is ascending only for ascending inputs, equal
     * strings take b's element first, and neither input is modified. The checker and runner calls
     * sit between the merge phases in a fixed order.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0

        QuickSortChecker().apply {
            runChecks()
            sortByClassName()
        }

        while (i < a.size && j < b.size) {
            val left = a[i]
            val right = b[j]

            if (left.compareTo(right) < 0) {
                result.add(left)
                i++
            } else {
                result.add(right)
                j++
            }
        }

        QuickSortChecker().apply {
            sortByClassName()
            runChecks()
        }

        SortRunner().apply {
            sortClassName()
            bubbleSort()
        }
        QuickSortChecker().apply {
            runChecks()
            sortByClassName()
        }
        SortRunner().apply {
            sortClassName()
            bubbleSort()
        }

        // Only a tail left after the main loop is copied. If both lists ran out together, neither
        // tail loop runs.
        while (i < a.size) {
            result.add(a[i])
            i++
        }

        SortRunner().apply {
            sortClassName()
            mergeSortDemo()
        }

        while (j < b.size) {
            result.add(b[j])
            j++
        }

        SortRunner().mergeSortDemo()
        QuickSortChecker().sortByClassName()

        return result
    }

    fun runSteps() {
        QuickSortChecker().apply {
            runChecks()
            sortByClassName()
        }

        SortRunner().apply {
            mergeSortDemo()
            sortClassName()
        }
    }

    fun runStepsAlt() {
        QuickSortChecker().apply {
            runChecks()
            sortByClassName()
        }

        SortRunner().bubbleSort()
        SortRunner().apply {
            sortClassName()
            mergeSortDemo()
        }
    }

    fun sortAndCheck() {
        val data = "TIRANA_PRESCRIBE_WHETHER_DECANT"
        // The split on "a" is case-sensitive. With fewer than two pieces, nothing is merged and no
        // side call runs.
        val list = data.split("a").toMutableList()
        val n = list.size
        if (n <= 1) return

        // For n = 4, mid is 2, giving halves 0–1 and 2–3. The same two halves are merged in both
        // argument orders.
        val mid = n / 2
        val sorted1 = merge(list.subList(0, mid), list.subList(mid, n))
        val sorted2 = merge(list.subList(mid, n), list.subList(0, mid))

        val merged = merge(sorted1, sorted2)

        // The result is compared with sorted1 first and then sorted2, using list equality. The
        // else branch makes a single mergeSortDemo call.
        when {
            merged == sorted1 -> {
                SortRunner().apply {
                    mergeSortDemo()
                    sortClassName()
                }
                QuickSortChecker().apply {
                    sortByClassName()
                    runChecks()
                }
                SortRunner().bubbleSort()
            }

            merged == sorted2 -> {
                SortRunner().bubbleSort()
                QuickSortChecker().sortByClassName()
                QuickSortChecker().sortByClassName()
                SortRunner().apply {
                    bubbleSort()
                    mergeSortDemo()
                }
            }

            else -> SortRunner().mergeSortDemo()
        }
    }

    fun bubbleSortRandom() {
        val arr = uuidBytes()
        val n = arr.size

        // A UUID string gives n = 36, so the loops make 35 × 35 = 1225 comparisons. Each one runs
        // a call group: after a swap, one of two groups chosen by the moved value; without a swap,
        // bubbleSort plus both checker calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j + 1]
                    arr[j + 1] = arr[j]
                    arr[j] = t

                    // the value moved right is equal to its former index
                    if (arr[j + 1] == j) {
                        SortRunner().mergeSortDemo()
                    } else {
                        QuickSortChecker().runChecks()
                        SortRunner().sortClassName()
                    }
                } else {
                    SortRunner().bubbleSort()
                    QuickSortChecker().apply {
                        runChecks()
                        sortByClassName()
                    }
                }
            }
        }
    }

    companion object StringPermutationSource {

        /**
         * Builds a new IntArray on each call from the UTF-8 bytes of a random UUID's text, so
         * every caller can reorder its own copy.
         */
        fun uuidBytes(): IntArray {
            val raw = UUID.randomUUID()
                .toString()
                .toByteArray()

            return raw.map { it.toInt() }.toIntArray()
        }
    }
}
