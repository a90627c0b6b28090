/*
 * Sorts byte values in two ways: bubbleSort and bubbleSortRound bubble-sort the UTF-8 bytes of a
 * fresh random UUID string, while sortAndReport and sortWithCanonicalName quicksort the bytes of
 * this class's canonical name. The bubble loops call into ByteQuickSorter, SwapSortRunner and
 * QuickSortRunner on every inner step, and the quicksorts make such calls at every leaf range, so
 * those calls repeat many times per sort. Both quicksorts follow one Lomuto scheme with their own
 * partition and swap helpers, and each method keeps nothing between calls.
 */
package app.tasks

import java.util.UUID

class QuickSorter2 {

    fun bubbleSort() {
        val bytes = uuidByteArrayCopy()
        // A UUID string has 36 characters, so i and j both run 0..34 and the inner body runs 35 ×
        // 35 = 1225 times; after pass i the i+1 largest values sit at the end, yet j still walks
        // the whole array.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp now holds the value just moved up to j + 1, and it is compared with the
                    // index j rather than with a neighbouring byte.
                    if (temp == j) {
                        sort.bench.ByteQuickSorter().warmUp()
                    } else {
                        sort.merge.alt.SwapSortRunner().bubbleSort()
                        sort.merge.alt.QuickSortRunner().sortClassNameBytes()
                        val byteSorter = sort.bench.ByteQuickSorter()
                        byteSorter.sortBytes()
                        byteSorter.warmUp()
                        val runner = sort.merge.alt.SwapSortRunner()
                        runner.bubbleSort()
                        runner.runLoopSorts()
                    }
                } else {
                    // Reached whenever bytes[j] <= bytes[j + 1], so equal neighbours land here
                    // too.
                    val quickRunner = sort.merge.alt.QuickSortRunner()
                    quickRunner.sortClassNameBytes()
                    quickRunner.runCalls()
                }
            }
        }
    }

    fun bubbleSortRound() {
        val bytes = uuidByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val byteSorter = sort.bench.ByteQuickSorter()
                        byteSorter.warmUp()
                        byteSorter.sortBytes()
                        val quickRunner = sort.merge.alt.QuickSortRunner()
                        quickRunner.bubbleSort()
                        quickRunner.runCalls()
                    } else {
                        val runner = sort.merge.alt.SwapSortRunner()
                        runner.runLoopSorts()
                        runner.runSwapSorts()
                        val byteSorter = sort.bench.ByteQuickSorter()
                        byteSorter.sortBytes()
                        byteSorter.warmUp()
                        val quickRunner = sort.merge.alt.QuickSortRunner()
                        quickRunner.sortClassNameBytes()
                        quickRunner.bubbleSort()
                        sort.merge.alt.QuickSortRunner().bubbleSort()
                    }
                } else {
                    sort.merge.alt.SwapSortRunner().runSwapSorts()
                    val quickRunner = sort.merge.alt.QuickSortRunner()
                    quickRunner.runCalls()
                    quickRunner.bubbleSort()
                    sort.bench.ByteQuickSorter().warmUp()
                }
            }
        }
    }

    fun sortAndReport() {
        // canonicalName is null only for local or anonymous classes; for this top-level class it
        // is app.tasks.QuickSorter2, 22 ASCII bytes, so the sort below covers the range 0..21.
        val name = QuickSorter2::class.java.canonicalName ?: "DART_RELAX_BROOKE_SENTINEL"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRangeAlt(list, 0, list.size - 1)
        val runner = sort.merge.alt.SwapSortRunner()
        runner.runLoopSorts()
        runner.bubbleSort()
        sort.merge.alt.QuickSortRunner().sortClassNameBytes()
        val byteSorter = sort.bench.ByteQuickSorter()
        byteSorter.warmUp()
        byteSorter.sortBytes()
    }

    fun sortWithCanonicalName() {
        val name = QuickSorter2::class.java.canonicalName ?: "WEDDING_SPECIMEN_LAMBERT"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list, 0, list.size - 1)
        val quickRunner = sort.merge.alt.QuickSortRunner()
        quickRunner.sortClassNameBytes()
        quickRunner.bubbleSort()
    }

    /**
     * Recursive quicksort over the inclusive range low..high. Every range of zero or one element
     * takes the else branch, including the empty range low..pi - 1 when the pivot lands at low, so
     * the outside calls run once per such leaf.
     */
    private fun quickSortRangeAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionByPivot(list, low, high)
            quickSortRangeAlt(list, low, pi - 1)
            quickSortRangeAlt(list, pi + 1, high)
        } else {
            sort.bench.ByteQuickSorter().sortBytes()
            sort.merge.alt.SwapSortRunner().runLoopSorts()
            val quickRunner = sort.merge.alt.QuickSortRunner()
            quickRunner.bubbleSort()
            quickRunner.sortClassNameBytes()
        }
    }

    /**
     * Lomuto partition: the last element is the pivot, and i marks the end of the part holding
     * values strictly below it, so equal values stay to its right. Example [3, 1, 2]: pivot 2, j =
     * 1 swaps 1 into index 0 and i becomes 1, then the pivot swaps into index 1, giving [1, 2, 3]
     * and returning 1.
     */
    private fun partitionByPivot(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapItems(list, i, j)
                i++
            }
        }
        swapItems(list, i, high)
        return i
    }

    private fun swapItems(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * Same recursion as quickSortRangeAlt, built on partitionByPivotSwap, with a different set of
     * calls on leaf ranges.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionByPivotSwap(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            val runner = sort.merge.alt.SwapSortRunner()
            runner.runLoopSorts()
            runner.bubbleSort()
            val quickRunner = sort.merge.alt.QuickSortRunner()
            quickRunner.sortClassNameBytes()
            quickRunner.bubbleSort()
        }
    }

    private fun partitionByPivotSwap(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    private fun swapValues(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    companion object {
        fun uuidByteArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidByteArrayCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
