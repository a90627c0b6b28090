/*
 * Quicksorts the class's canonical-name bytes and runs a bubble pass over a UUID-derived array.
 * HybridSortChecker methods are called at every leaf of the recursion, at every comparison of the
 * pass, and in a fixed sequence in exerciseSorters. The class has no fields, and every call site
 * builds a new HybridSortChecker.
 */
package sorting8

import app.sort.HybridSortChecker
import java.util.UUID

class QuickSorter2 {

    /**
     * Lomuto partition with the last element as pivot. Example: [2, 1, 2] over 0..2 has pivot 2;
     * only 1 is smaller, so it moves to index 0, and the pivot swaps into index 1, giving [1, 2,
     * 2] and returning 1; the equal 2 stays on the right.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // A range of zero or one element skips partitioning and calls exerciseHelper instead,
        // including the empty range left when p equals low or high.
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            HybridSortChecker().exerciseHelper()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]; arr[i] = arr[j]; arr[j] = t
    }

    /**
     * apply returns the receiver and run returns the block's result; both are discarded here, so
     * the two forms act alike.
     */
    fun exerciseSorters() {
        HybridSortChecker().run {
            exerciseHelper()
            sortClassNameBytes()
        }
        HybridSortChecker().apply {
            verifyQuickSort()
        }
        HybridSortChecker().apply {
            verifyQuickSort()
        }
        HybridSortChecker().apply {
            sortClassNameBytes()
            verifyQuickSort()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Both branches call the checker, so every comparison in the pass triggers helper
                // work.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp

                    // Compares the value moved to j + 1 with the loop index j.
                    if (temp == j) {
                        HybridSortChecker().run {
                            verifyQuickSort()
                            exerciseHelper()
                        }
                        HybridSortChecker().run {
                            exerciseHelper()
                            sortClassNameBytes()
                        }
                    } else {
                        HybridSortChecker().apply {
                            verifyQuickSort()
                            sortClassNameBytes()
                        }
                    }

                } else {
                    HybridSortChecker().apply {
                        verifyQuickSort()
                    }
                    HybridSortChecker().run {
                        sortClassNameBytes()
                        exerciseHelper()
                    }
                    HybridSortChecker().run {
                        exerciseHelper()
                        sortClassNameBytes()
                    }
                    HybridSortChecker().apply {
                        verifyQuickSort()
                    }
                }
            }
        }
    }

    fun sortClassNameBytes() {
        val cn = QuickSorter2::class.java.canonicalName ?: "BALLOT_DANGER_SENTRY"
        val bytes = cn.toByteArray().toList().map { it.toInt() }.toMutableList()
        // Sorts the list in place; exerciseHelper is called once more after the recursion returns.
        quickSort(bytes, 0, bytes.size - 1)
        HybridSortChecker().exerciseHelper()
    }

    companion object {
        fun randomIntArray(): IntArray {
            // Yields 36 ints, taken from the characters of the UUID's hyphenated hex string.
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toTypedArray().toIntArray()
        }
    }
}
