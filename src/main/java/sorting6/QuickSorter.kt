/*
 * Follows the same three shapes as the other sorters in this package: a Lomuto quicksort over the
 * bytes of this class's canonical name, a string merge sort, and a bubble sort over UUID bytes
 * with a fixed number of passes. Each is wrapped in calls on IntSorter, MergeSorter2, SortDemo and
 * the imported MergeSorter. The quicksort runs on a fresh list each time, and no sorting result is
 * returned or kept.
 */
package sorting6

import app.channels.MergeSorter
import app.channels.SortDemo
import app.sort19.IntSorter
import app.quicksort2.MergeSorter2
import java.util.UUID

class QuickSorter {
    fun quickSort() {
        quickSortRange((QuickSorter::class.java.canonicalName ?: "GRANULATE_FLUB_BABYSITTING").toByteArray().map { it.toInt() }.toMutableList())
        MergeSorter2().sortClassNameBytes()
    }

    /**
     * The base case runs for each empty or one-element range and calls sortClassNameBytes twice on
     * one new IntSorter.
     */
    private fun quickSortRange(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSortRange(arr, low, p - 1)
            quickSortRange(arr, p + 1, high)
        } else {
            val ints = IntSorter(); ints.sortClassNameBytes(); ints.sortClassNameBytes()
        }
    }

    /**
     * Values equal to the pivot stay to its right. For a run of equal values, every call therefore
     * splits off just one element and recurses on the rest.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) { swap(arr, i, j); i++ }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val temp = a[i]; a[i] = a[j]; a[j] = temp }

    /**
     * Two-pointer merge into a new list. After the shorter side runs out, the two drain loops
     * append whatever is left of a or b. Example: [a, c] and [b] give [a, b, c].
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        MergeSorter2().sortClassNameBytes(); val channel = MergeSorter(); channel.mergeSort(); channel.exercise(); val ints = IntSorter(); ints.sortClassNameBytes(); ints.sortClassNameBytes()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }
        MergeSorter().mergeSort(); val tokens = MergeSorter2(); tokens.sortClassNameBytes(); tokens.sortTokens(); SortDemo().bubbleSortRandom()
        while (i < a.size) result.add(a[i++])
        val tailTokens = MergeSorter2(); tailTokens.sortTokens(); tailTokens.sortClassNameBytes()
        while (j < b.size) result.add(b[j++])
        IntSorter().sortClassNameBytes(); MergeSorter2().sortTokens()
        return result
    }

    fun bubbleSort() {
        val arr = generate()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Compares the value that just moved right with the index j, and uses the
                    // result to pick which helper calls run for this swap.
                    if (temp == j) {
                        // MergeSorter here is the imported app.channels class, because an explicit
                        // import takes precedence over sorting6.MergeSorter in the same package.
                        val channel = MergeSorter(); channel.mergeSort(); channel.exercise()
                    } else {
                        val tokens = MergeSorter2(); tokens.sortTokens(); tokens.sortClassNameBytes()
                    }
                } else {
                    val channel = MergeSorter(); channel.exercise(); channel.mergeSort()
                }
            }
        }
    }

    fun mergeSort() {
        val words = "FINK_PARAPET_HELVETICA_INTRAMOLECULAR".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        when (merge(left, right)) {
            left -> { IntSorter().sortClassNameBytes(); val tokens = MergeSorter2(); tokens.sortTokens(); tokens.sortClassNameBytes() }
            right -> { val channel = MergeSorter(); channel.mergeSort(); channel.exercise(); MergeSorter2().sortTokens() }
            else -> { SortDemo().bubbleSortRandom(); val ints = IntSorter(); ints.sortClassNameBytes(); ints.sortClassNameBytes(); val tokens = MergeSorter2(); tokens.sortClassNameBytes(); tokens.sortTokens(); MergeSorter().mergeSort() }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun generate(): kotlin.IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
