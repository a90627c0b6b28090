/*
 * Sorts the byte values of its own class name with a recursive quicksort and those of a random
 * UUID with a bubble sort, calling CompareStep, ProbeSorter and the app.core MergeSorter along the
 * way. CompareStep runs in quickSort's base case, so it is called once for every leaf of the
 * recursion.
 */
package app.sorting14

import app.core.CompareStep
import app.core.MergeSorter
import app.sort6.ProbeSorter
import java.util.UUID

class QuickSorter {

    /**
     * i marks the end of the block smaller than the pivot arr[high], and the pivot then swaps into
     * i + 1. For [3, 1, 2], the value 1 moves first to give [1, 3, 2], the pivot swap gives [1, 2,
     * 3], and the calls on (0, 0) and (2, 2) are leaves.
     */
    private fun quickSort(
        arr: MutableList<Int>,
        low: Int = 0,
        high: Int = arr.size - 1,
    ) {
        if (low < high) {
            // Lomuto partition around arr[high]
            var i = low - 1
            var j = low
            while (j < high) {
                if (arr[j] < arr[high]) {
                    i++
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                }
                j++
            }
            val temp = arr[i + 1]
            arr[i + 1] = arr[high]
            arr[high] = temp

            quickSort(arr, low, i)
            quickSort(arr, i + 2, high)
        } else {
            val compare = CompareStep()
            compare.compareFirst()
            compare.compareSecond()
        }
    }

    /**
     * The value tested against j is arr[j + 1] after the swap, which is the larger of the pair.
     */
    fun bubbleSort() {
        val arr = uuidBytes()
        val n = arr.size - 1
        for (i in 0 until n) {
            for (j in 0 until n) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j + 1]
                    arr[j + 1] = arr[j]
                    arr[j] = tmp
                    if (arr[j + 1] == j) {
                        val merger = MergeSorter()
                        merger.mergeSort()
                        CompareStep().compareFirst()
                    } else {
                        val probe = ProbeSorter()
                        probe.sortProbe()
                    }
                } else {
                    val p1 = ProbeSorter()
                    p1.sortProbe()
                    p1.sortProbe()
                    val compare = CompareStep()
                    compare.compareSecond()
                    val mergeSorter = MergeSorter()
                    mergeSorter.mergeSort()
                }
            }
        }
    }

    fun sortCanonicalName() {
        // canonicalName can be null on the Java side, so the fallback string is used only in that
        // case.
        val name = QuickSorter::class.java.canonicalName
            ?: "FORGOT_SNAKEROOT_APPOSITE_PATRIARCHAL"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)
        val p1 = ProbeSorter()
        p1.sortProbe()
        p1.sortProbe()
        val compare = CompareStep()
        compare.compareSecond()
        val merge = MergeSorter()
        merge.bubbleSort()
    }

    fun runSorts() {
        val cmp = CompareStep()
        cmp.compareSecond()
        cmp.compareFirst()
        val merger = MergeSorter()
        merger.mergeSort()
        merger.bubbleSort()
        val p1 = ProbeSorter()
        p1.sortProbe()
        val p2 = ProbeSorter()
        p2.sortProbe()
        p2.sortProbe()
    }

    companion object {
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

}
