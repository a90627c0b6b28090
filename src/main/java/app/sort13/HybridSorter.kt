/*
 * Sorts IntArray samples with two hybrids built on SortPasses.insertionSort. The block hybrid
 * insertion-sorts fixed runs of BLOCK values in place, then hands the whole array to mergeRunsUp,
 * starting at width BLOCK. The quicksort hybrid partitions around the last value of a range and
 * passes any range shorter than BLOCK to insertion sort. Every public method builds its own input,
 * so calls share no state.
 */
package app.sort13

import passes.SortPasses

/**
 * Hybrid sorts: insertion sort for short blocks or ranges, merging or quicksort partitioning for
 * the rest.
 */
class HybridSorter {

    /**
     * Insertion-sorts each block of BLOCK values of a random UUID's character codes.
     */
    fun sortBlocks() {
        val values = randomValues()
        sortEachBlock(values)
    }

    /**
     * Sorts the blocks, then merges neighbouring sorted blocks until one is left.
     */
    fun mergeBlocks() {
        hybridMergeSort(randomValues())
    }

    /**
     * Quicksort of a random UUID's character codes that hands ranges shorter than BLOCK to an
     * insertion sort.
     */
    fun runSortPass() {
        val values = randomValues()
        hybridQuickSort(values, 0, values.size - 1)
    }

    /**
     * The same quicksort on the bytes of this class's name, after reversing them.
     */
    fun runSortPassAlt() {
        val values = nameBytes()
        // Reversing changes only the starting order the quicksort sees, not the values it sorts.
        values.reverse()
        hybridQuickSort(values, 0, values.size - 1)
    }

    /**
     * Block insertion sort and merging over the bytes of this class's name.
     */
    fun sortClassNameBytes() {
        hybridMergeSort(nameBytes())
    }

    /**
     * Insertion sort of 0..35 in descending order, the worst case for the short-range sort.
     */
    fun warmUp() {
        val values = IntArray(36) { 35 - it }
        SortPasses.insertionSort(values)
    }

    private fun hybridMergeSort(values: IntArray) {
        sortEachBlock(values)
        // mergeRunsUp may start at width BLOCK because sortEachBlock has already sorted every run
        // of BLOCK values, including a shorter last one.
        mergeRunsUp(values, BLOCK)
    }

    private fun hybridQuickSort(values: IntArray, low: Int, high: Int) {
        // With BLOCK 6, the range low 3 to high 7 (5 values) is insertion-sorted and low 3 to high
        // 8 (6 values) is partitioned. An empty range, where high is low - 1, has size 0 and also
        // lands here.
        if (high - low + 1 < BLOCK) {
            // The end passed is one past high, the same form sortEachBlock passes.
            SortPasses.insertionSort(values, low, high + 1)
            return
        }
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                // values[j] is read first, then also stores the old values[i] into j, and the read
                // value goes to i: a swap without a temporary.
                values[i] = values[j].also { values[j] = values[i] }
                i++
            }
        }
        // Values before i are below the pivot. The pivot is put at i, and neither recursive call
        // includes that index.
        values[high] = values[i]
        values[i] = pivot
        hybridQuickSort(values, low, i - 1)
        hybridQuickSort(values, i + 1, high)
    }

    private fun sortEachBlock(values: IntArray) {
        var start = 0
        while (start < values.size) {
            // minOf caps the last block at the array's end. With 36 values, blocks start at 0, 6,
            // … 30 and all are full.
            SortPasses.insertionSort(values, start, minOf(start + BLOCK, values.size))
            start += BLOCK
        }
    }

    private fun nameBytes(): IntArray =
        SortPasses.nameCodes(HybridSorter::class.java, HybridSorter::class.java.name)

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()

    private companion object {
        // The run length for sortEachBlock, the first merge width, and the range size below which
        // hybridQuickSort stops partitioning.
        const val BLOCK = 6
    }
}
