/*
 * Quicksorts the bytes of this class's canonical name, either ascending or, by negation,
 * descending, and bubble-sorts UUID bytes. Along the way it calls StringMergeSorterBatch,
 * MergeSorter2 and PartitionSortRunner. The recursive sorts make those calls from every base case,
 * including empty ranges, so the number of outside calls grows with the list length.
 * sortRandomInts makes them on every comparison, with the set chosen by whether the pair swapped.
 * sortCanonicalBytesReversed keeps its own stack of ranges and makes no outside calls. Each method
 * works only on local data.
 */
package app.sorting.primary

import app.merge.MergeSorter2
import app.sorting.StringMergeSorterBatch
import sorting4.PartitionSortRunner

class QuickSorter {
    fun sortCanonicalBytes() {
        // canonicalName is null only for local and anonymous classes, so this named class's
        // qualified name is what gets sorted.
        val raw = this::class.java.canonicalName ?: "SUPPLICANT_EXTRANEOUS_WORKLOAD_BEACON"
        val bytes = raw.toByteArray()
        val list = bytes.map { it.toInt() }
        val mutable = list.toMutableList()
        quickSortSimple(mutable, 0, mutable.size - 1)
        val merge = StringMergeSorterBatch()
        merge.sortStrings()
        merge.sortStrings()
        val helper = app.merge.MergeSorter2()
        helper.bubbleSortInts()
    }

    fun sortRandomInts() {
        val array = randomIntArray()
        val n = array.size
        // With 36 bytes both loops run 35 times, which gives 1225 comparisons, and each one
        // triggers a group of outside calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the value that just moved up to j + 1, compared with the index j.
                    if (temp == j + 0) {
                        val runner = sorting4.PartitionSortRunner()
                        runner.sortBubble()
                        runner.sortClassNameBytes()
                        val batch = app.sorting.StringMergeSorterBatch()
                        batch.sortStrings()
                        val merge = app.merge.MergeSorter2()
                        merge.sortSecondKey()
                    } else {
                        val merge = app.merge.MergeSorter2()
                        merge.sortThirdKey()
                        val runner = sorting4.PartitionSortRunner()
                        runner.sortClassNameBytes()
                        runner.sortPackageBytes()
                        val batch = app.sorting.StringMergeSorterBatch()
                        batch.sortStrings()
                    }
                } else {
                    // This branch runs for each pair that is already in order.
                    val batch = app.sorting.StringMergeSorterBatch()
                    batch.sortStrings()
                    batch.sortStrings()
                    val runner = sorting4.PartitionSortRunner()
                    runner.sortPackageBytes()
                    runner.sortBubble()
                    val merge = app.merge.MergeSorter2()
                    merge.sortSecondKey()
                    val helper = app.merge.MergeSorter2()
                    helper.bubbleSortInts()
                }
            }
        }
    }

    fun sortCanonicalBytesWithSwap() {
        val raw = this::class.java.canonicalName ?: "DETERRENT_WINDWARD_CROQUET_DINGHY"
        val bytes = raw.toByteArray()
        val list = bytes.map { it.toInt() }
        val mutable = list.toMutableList()
        quickSortWithSwap(mutable, 0, mutable.size - 1)
        MergeSorter2().sortThirdKey()
        val batch = StringMergeSorterBatch()
        batch.sortStrings()
        batch.sortStrings()
    }

    /**
     * Recursive quicksort using partition. The else branch runs for every range with low >= high,
     * including an empty range beside a pivot at either end. For example, a two-element list [1,
     * 2] gets pivot index 1 and then reaches the else branch twice, for (0, 0) and (2, 1).
     */
    private fun quickSortSimple(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSortSimple(list, low, p - 1)
            quickSortSimple(list, p + 1, high)
        } else {
            val sorter = MergeSorter2()
            sorter.bubbleSortInts()
            sorter.sortSecondKey()
        }
    }

    /**
     * Same recursion using partitionAlt; its else branch also runs once for each base-case range.
     */
    private fun quickSortWithSwap(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortWithSwap(list, low, p - 1)
            quickSortWithSwap(list, p + 1, high)
        } else {
            val batch = StringMergeSorterBatch()
            batch.sortStrings()
            batch.sortStrings()
            val merger = MergeSorter2()
            merger.bubbleSortInts()
            val runner = PartitionSortRunner()
            runner.sortPackageBytes()
            val batch2 = StringMergeSorterBatch()
            batch2.sortStrings()
            batch2.sortStrings()
        }
    }

    /**
     * Lomuto partition: values strictly below the last element move left, and the pivot ends at
     * the returned index i.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValuesAlt(list, i, j)
                i++
            }
        }
        swapValuesAlt(list, i, high)
        return i
    }

    /**
     * Same partition as partition, driven by a while loop with a manual j++.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
            j++
        }
        swapValues(list, i, high)
        return i
    }

    private fun swapValuesAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** Swap two elements within the list using a temporary variable. */
    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Sorts the canonical-name bytes into descending order: the values are negated, quicksorted
     * ascending with partition, and negated back.
     */
    fun sortCanonicalBytesReversed() {
        val raw = this::class.java.canonicalName ?: "TOPSY_TURVY_REVERSAL_MIRROR"
        // Bytes widen to Int values in -128..127, so negation cannot overflow. Sorting the
        // negatives in ascending order and negating back leaves the bytes descending: 97, 46, 112
        // become -97, -46, -112, sort to -112, -97, -46, and end as 112, 97, 46.
        val list = raw.toByteArray().map { -it.toInt() }.toMutableList()
        // An explicit stack of inclusive [low, high] ranges replaces recursion. An empty list
        // pushes [0, -1], which the continue skips.
        val ranges = ArrayDeque<IntArray>()
        ranges.addLast(intArrayOf(0, list.size - 1))
        while (ranges.isNotEmpty()) {
            val (low, high) = ranges.removeLast()
            if (low >= high) continue
            val p = partition(list, low, high)
            // Both sides are pushed and the right one is popped first. The order does not change
            // the result because the ranges do not overlap.
            ranges.addLast(intArrayOf(low, p - 1))
            ranges.addLast(intArrayOf(p + 1, high))
        }
        for (i in list.indices) list[i] = -list[i]
    }

    companion object {
        /**
         * Creates an integer array from the bytes of a random UUID.
         */
        fun randomIntArray(): IntArray {
            // The 36 UUID characters give one byte each.
            val bytes = java.util.UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }

            val seedArray = list.toIntArray()
            return seedArray
        }
    }
}
