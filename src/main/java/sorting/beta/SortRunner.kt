/*
 * Holds a Lomuto quicksort over the bytes of its own class name, a bubble sort over random UUID
 * bytes, and fixed call sequences on QuickSortTracer, QuickSortDriver and ShellSorter. sortOwnName
 * drives quickSort, which splits ranges through partition and swap and runs a driver, shell-sorter
 * and tracer sequence at every empty or one-element range. bubbleSort picks one of three sequences
 * per comparison. Nothing is returned or kept between calls.
 */
package sorting.beta

import app.quicksort5.QuickSortDriver
import app.sorting.QuickSortTracer
import app.sorting.primary.ShellSorter
import java.util.UUID

class SortRunner {

    // Lomuto partition around the last element
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Example: [4, 1, 3] with pivot 3; only 1 is smaller, so it swaps into index 0 and i
        // becomes 1, and the pivot swap gives [1, 3, 4] with index 1.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        // Placing the pivot at i puts it between the smaller and the not-smaller values, so
        // neither recursive range includes it again.
        swap(arr, i, high)
        return i
    }

    fun runSteps() {
        QuickSortTracer().exercise()
        QuickSortDriver().runLomutoCheck()
        ShellSorter().runSteps()
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // low >= high means an empty or one-element range, which is already sorted.
        if (low < high) {
            val iPivot = partition(arr, low, high)
            quickSort(arr, low, iPivot - 1)
            quickSort(arr, iPivot + 1, high)
        } else {
            // This sequence repeats at every base case of the recursion, so its call count grows
            // with the list length.
            QuickSortDriver().runLomutoCheck()
            ShellSorter().apply {
                sortCanonicalBytes()
                sortRandomInts()
            }
            QuickSortTracer().apply {
                runQuickSort()
                exercise()
            }
            QuickSortDriver().runCheckThree()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    fun bubbleSort() {
        // 36 entries give 35 passes over 35 pairs each.
        val arr = RandomSource.uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp, the value just moved right, is compared with the index j.
                    if (tmp == j) {
                        ShellSorter().runSteps()
                        QuickSortTracer().apply {
                            exercise()
                            runQuickSort()
                        }
                        QuickSortDriver().apply {
                            runQuickSort()
                            runCheckFour()
                        }
                    } else {
                        QuickSortDriver().runLomutoCheck()
                        ShellSorter().runSteps()
                        QuickSortTracer().runQuickSort()
                    }
                } else {
                    // Every pair left unswapped calls this, equal pairs included.
                    ShellSorter().sortRandomInts()
                }
            }
        }
    }

    fun sortOwnName() {
        val nameBytes = (SortRunner::class.java.canonicalName ?: "GUMBO_WARM_BYWAY")
            .toByteArray().map { it.toInt() }
        val list = nameBytes.toMutableList()
        // An empty byte list would give high = -1 and go straight to the base case; the sorted
        // list is not returned.
        quickSort(list, 0, list.size - 1)
        QuickSortDriver().apply {
            runLomutoCheck()
            runCheckFour()
        }
    }

    fun finishRun() {
        QuickSortDriver().apply {
            runLomutoCheck()
            runQuickSort()
        }
        QuickSortTracer().runQuickSort()
    }

    companion object RandomSource {

        fun uuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }
}
