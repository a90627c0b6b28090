/*
 * Sorts a random UUID byte array by bubble sort and the bytes of its own class name by quicksort,
 * triggering methods of PartitionSorter, MergeSorter2 and the app.sort.text MergeSortRunner along
 * the way. Neither public method returns or stores its sorted data.
 */
package app.sort20

import java.util.UUID

class SortRunner {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray = "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
    }
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) { val t = arr[i]; arr[i] = arr[j]; arr[j] = t }
    /**
     * Lomuto partition: i marks the boundary of entries smaller than the pivot arr[high], and the
     * pivot is swapped to i at the end.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]; var i = low
        for (j in low until high) if (arr[j] < pivot) { swap(arr, i, j); i++ }
        swap(arr, i, high); return i
    }
    /**
     * Every range with fewer than two elements calls PartitionSorter().run(); e.g. [2, 1]
     * partitions to [1, 2] at p = 0 and then reaches two such leaves.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) { val p = partition(arr, low, high); quickSort(arr, low, p - 1); quickSort(arr, p + 1, high) }
        else { app.sorting15.PartitionSorter().run() }
    }
    fun bubbleSort() {
        // 36 entries give 35 passes of 35 comparisons; each comparison ends in one of three call
        // groups, chosen by whether a swap happens and by the t == j test.
        val arr = randomArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    if (t == j) { app.sort.text.MergeSortRunner().warmUp(); app.sorting15.PartitionSorter().let { it.run(); it.run() }; app.sorting4.MergeSorter2().let { it.bubbleSort(); it.mergeSort() }; app.sorting15.PartitionSorter().run() }
                    else { app.sorting15.PartitionSorter().let { it.run(); it.run() }; app.sort.text.MergeSortRunner().bubbleSortRandom(); app.sorting4.MergeSorter2().let { it.bubbleSort(); it.checkOrder() }; app.sorting15.PartitionSorter().run() }
                } else { app.sorting4.MergeSorter2().mergeSort(); app.sort.text.MergeSortRunner().warmUp(); app.sorting15.PartitionSorter().run(); app.sort.text.MergeSortRunner().let { it.bubbleSortRandomAlt(); it.sortSplitAndMerge() } }
    }
    fun sortClassName() {
        // The canonicalName here is "app.sort20.SortRunner", 21 bytes, which quickSort orders in
        // place.
        val arr = (SortRunner::class.java.canonicalName ?: "MINUEND_INWARD_MOTION").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr); app.sort.text.MergeSortRunner().bubbleSortRandomAlt()
        app.sorting15.PartitionSorter().run(); app.sorting4.MergeSorter2().let { it.checkOrder(); it.mergeSort() }
        app.sorting15.PartitionSorter().let { it.run(); it.run() }
    }
}
