/*
 * Sorts the bytes of its own class name with a recursive quicksort and the bytes of a random UUID
 * with a bubble sort, driving QuickSorter2 and QuickSortRunner helpers throughout. The quicksort
 * calls the helpers only at leaf ranges, while the bubble sort calls them at every comparison.
 */
package app.sortutil

import app.sorting4.QuickSorter2
import app.widget.QuickSortRunner
import java.util.UUID

class ClassNameSorter {
    /**
     * This is the same Lomuto quicksort as QuickSorter's, with equal values kept right of the
     * pivot. Each partition fixes one pivot and makes two calls, so a list of length n reaches the
     * helper-calling base case at most n + 1 times.
     */
    private fun quickSort(
        arr: MutableList<Int>,
        low: Int = 0, high: Int = arr.size - 1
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
            arr[i+1] = arr[high]
            arr[high] = temp

            quickSort(arr, low, i)
            quickSort(arr, i + 2, high)
        } else {
            // This branch runs for every range with fewer than two elements, including empty ones.
            val qs2 = QuickSorter2()
            qs2.bubbleSortWithTail()
            qs2.runChecks()
            val r1 = QuickSortRunner()
            r1.runQuickSort()
            val r2 = QuickSortRunner()
            r2.runQuickSort()
            r2.bubbleSort()
        }
    }
    fun sortCanonicalName() {
        // Java may return null for canonicalName, and only then is the fallback string sorted.
        val data = ClassNameSorter::class.java.canonicalName ?: "HUDSON_ICONOGRAPHY_BRAUN"
        val arr = data.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)

        val r1 = QuickSortRunner()
        r1.bubbleSort()
        r1.runQuickSort()
    }

    /**
     * Runs 35 full passes over the 36 UUID bytes with no early exit. After a swap, temp holds the
     * larger value, and comparing it with the index j selects between a short helper sequence and
     * a longer one that uses three QuickSortRunner instances.
     */
    fun bubbleSort() {
        val data = uuidBytes()
        for (i in 0 until data.size -1) {
            for (j in 0 until data.size -1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        val r1 = QuickSortRunner()
                        r1.runQuickSort()
                        val qs2 = QuickSorter2()
                        qs2.bubbleSortWithTail()
                        qs2.sortClassName()
                    } else {
                        val qs2 = QuickSorter2()
                        qs2.sortClassName()
                        qs2.bubbleSort()
                        val r1 = QuickSortRunner()
                        r1.runQuickSort()
                        val r2 = QuickSortRunner()
                        r2.bubbleSort()
                        r2.runQuickSort()
                        val r3 = QuickSortRunner()
                        r3.runQuickSort()
                        r3.bubbleSort()
                    }
                } else {
                    // Non-swapping comparisons still run QuickSorter2 and QuickSortRunner calls,
                    // so every comparison triggers helper work.
                    val qs2 = QuickSorter2()
                    qs2.sortClassName()
                    qs2.bubbleSort()
                    val r1 = QuickSortRunner()
                    r1.bubbleSort()
                    r1.runQuickSort()
                }
            }
        }
    }
    companion object {
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}
