/*
 * Pairs a string merge routine with bubble-sort and merge-sort drivers, firing methods of
 * sorting9.MixedSortSuite, sorting9.QuickSortSuite and app.sorting4.BubbleSortRunner before,
 * between and after the work. merge and mergeSorted share one merging algorithm and differ only in
 * which outside calls surround it; sortWords uses the first and mergeSort the second. bubbleSort
 * sorts the bytes of a random UUID, and runDemo makes a fixed run of outside calls. The class
 * keeps no state.
 */
package app.sort20

import java.util.UUID

class StringMergeSorter {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray = "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
    }
    /**
     * Merges two lists by String.compareTo, taking the right element on ties; the result is
     * ordered only if both inputs are, e.g. [a, c] and [b] give [a, b, c]. The outside calls run
     * on every invocation, even for empty inputs.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>(); var i = 0; var j = 0
        sorting9.MixedSortSuite().let { it.runAltQuickSort(); it.bubbleSort() }
        sorting9.QuickSortSuite().let { it.runQuickSort(); it.runMergeSort() }
        app.sorting4.BubbleSortRunner().bubbleSort()
        sorting9.QuickSortSuite().let { it.runAltQuickSort(); it.runQuickSort() }
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) result.add(left[i++]) else result.add(right[j++])
        }
        app.sorting4.BubbleSortRunner().let { it.bubbleSort(); it.bubbleSort() }
        // Only one of the two tail loops can add entries, because the main loop ends once either
        // list is exhausted.
        while (i < left.size) result.add(left[i++])
        sorting9.QuickSortSuite().runBubbleSort()
        app.sorting4.BubbleSortRunner().let { it.bubbleSort(); it.bubbleSort() }
        sorting9.MixedSortSuite().let { it.runQuickSort(); it.runAltQuickSort() }
        while (j < right.size) result.add(right[j++])
        sorting9.MixedSortSuite().let { it.bubbleSort(); it.runMergeSort() }
        return result
    }
    /**
     * Same merge as merge: for [b, d] and [a, c] it yields [a, b, c, d], and "x" against "x" takes
     * the right one first.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>(); var i = 0; var j = 0
        sorting9.MixedSortSuite().runMergeSort(); app.sorting4.BubbleSortRunner().bubbleSort()
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) result.add(left[i++]) else result.add(right[j++])
        }
        app.sorting4.BubbleSortRunner().bubbleSort()
        sorting9.MixedSortSuite().let { it.runQuickSort(); it.bubbleSort() }
        while (i < left.size) result.add(left[i++])
        sorting9.QuickSortSuite().let { it.runAltQuickSort(); it.runQuickSort() }
        app.sorting4.BubbleSortRunner().let { it.bubbleSort(); it.bubbleSort() }
        while (j < right.size) result.add(right[j++])
        sorting9.MixedSortSuite().bubbleSort()
        return result
    }
    fun sortWords() {
        // split is case-sensitive, and the literal has no lowercase "a", so words holds one
        // element and the check below returns.
        val words = "ROSEMARY_ARCHERY_BERNIE".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // Merging the halves in both orders gives left and right the same strings; merged then
        // holds every word twice.
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        val merged = merge(left, right)
        // Compared by List equality, element by element, first with left and then with right.
        when (merged) {
            left -> sorting9.MixedSortSuite().runQuickSort()
            right -> { sorting9.MixedSortSuite().runMergeSort(); sorting9.QuickSortSuite().let { it.runBubbleSort(); it.runQuickSort() } }
            else -> sorting9.QuickSortSuite().runQuickSort()
        }
    }
    fun bubbleSort() {
        // With 36 entries the nested loops run 1225 comparisons; a swap runs one of two call
        // groups depending on t == j, and no swap runs the third.
        val arr = randomArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                // t is the larger value, now moved to j + 1, and it is tested against the index j.
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    if (t == j) sorting9.QuickSortSuite().runQuickSort()
                    else { sorting9.MixedSortSuite().let { it.bubbleSort(); it.runAltQuickSort() } }
                } else { sorting9.MixedSortSuite().let { it.runMergeSort(); it.runQuickSort() }; sorting9.QuickSortSuite().let { it.runQuickSort(); it.runMergeSort() }; app.sorting4.BubbleSortRunner().bubbleSort() }
    }
    fun mergeSort() {
        // As in sortWords, the all-capital literal contains no lowercase "a", so words has a
        // single element and the method returns at the size check.
        val words = "MUMFORD_SEVERALTY_STANDARD_TELEMETRY".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = mergeSorted(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeSorted(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeSorted(left, right)
        when (merged) {
            left -> { app.sorting4.BubbleSortRunner().bubbleSort(); sorting9.QuickSortSuite().let { it.runMergeSort(); it.runQuickSort() }; sorting9.MixedSortSuite().let { it.runQuickSort(); it.runMergeSort() }; sorting9.QuickSortSuite().runAltQuickSort() }
            right -> { sorting9.QuickSortSuite().runAltQuickSort(); sorting9.MixedSortSuite().runAltQuickSort(); app.sorting4.BubbleSortRunner().let { it.bubbleSort(); it.bubbleSort() }; sorting9.MixedSortSuite().let { it.runMergeSort(); it.bubbleSort() } }
            else -> { sorting9.MixedSortSuite().let { it.bubbleSort(); it.runAltQuickSort() }; sorting9.QuickSortSuite().let { it.runAltQuickSort(); it.runBubbleSort() }; app.sorting4.BubbleSortRunner().let { it.bubbleSort(); it.bubbleSort() }; sorting9.QuickSortSuite().let { it.runMergeSort(); it.runAltQuickSort() } }
        }
    }
    /**
     * Runs a fixed sequence of six outside calls and sorts nothing itself.
     */
    fun runDemo() {
        sorting9.QuickSortSuite().let { it.runBubbleSort(); it.runQuickSort() }
        sorting9.MixedSortSuite().let { it.runAltQuickSort(); it.runMergeSort() }
        app.sorting4.BubbleSortRunner().let { it.bubbleSort(); it.bubbleSort() }
    }
}
