/*
 * Bubble-sorts the byte values of fresh random UUID strings in three variants and, at every
 * comparison, calls sorter and demo helpers from other packages. Which helpers run, and in what
 * order, depends on whether the pair was swapped and whether the value moved right equals the
 * inner index. Each method sorts its own freshly generated array, so the methods share no data.
 */
package app.sorting14

import app.core.BubbleVariantSorter
import app.quicksort4.QuickSortDemo
import app.sort3.MergeSorter
import app.sort6.SwapSorter
import java.util.UUID

class BubbleSorter {
    /**
     * The loop runs a fixed number of passes with no early exit. For a 36-element array that is 35
     * passes of 35 comparisons, 1225 in all, and each comparison triggers helper calls whether or
     * not anything moves.
     */
    fun sortWithHelpers() {
        val data = uuidBytes()
        var i = 0
        while (i < data.size - 1) {
            var j = 0
            while (j < data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp is the larger value, now at j + 1, and comparing it with the index j
                    // picks the branch. Both branches end by building a QuickSortDemo, so demo has
                    // that type either way and runDemo runs after every swap.
                    val demo = if (temp == j) {
                        val bub = BubbleVariantSorter()
                        bub.bubbleSort()
                        bub.bubbleSortVariant()
                        val swapSorter = SwapSorter()
                        swapSorter.sortClassNameBytes()
                        swapSorter.sortClassNameBytes()
                        val merger = MergeSorter()
                        merger.sort()
                        merger.sort()
                        QuickSortDemo()
                    } else {
                        MergeSorter().sort()
                        val bub = BubbleVariantSorter()
                        bub.bubbleSortVariant()
                        bub.bubbleSort()
                        val swapSorter = SwapSorter()
                        swapSorter.sortClassNameBytes()
                        swapSorter.sortClassNameBytes()
                        QuickSortDemo()
                    }
                    demo.runDemo()
                } else {
                    val swapSorter = SwapSorter()
                    swapSorter.sortClassNameBytes()
                    swapSorter.sortClassNameBytes()
                }
                j++
            }
            i++
        }
    }

    /**
     * Uses the same pass structure on its own UUID array. The swap paths end in different
     * QuickSortDemo calls: runDemoSort when the moved value equals j, and runTimingChecks
     * otherwise.
     */
    fun sortWithChecks() {
        val v1 = uuidBytesSecond()
        var i = 0
        while (i < v1.size - 1) {
            var j = 0
            while (j < v1.size - 1) {
                if (v1[j] > v1[j + 1]) {
                    val tmp = v1[j]
                    v1[j] = v1[j + 1]
                    v1[j + 1] = tmp
                    if (tmp == j) {
                        SwapSorter().sortClassNameBytes()
                        val merger = MergeSorter()
                        merger.sort()
                        merger.sort()
                        val bub = BubbleVariantSorter()
                        bub.bubbleSort()
                        bub.bubbleSortVariant()
                        QuickSortDemo().runDemoSort()
                    } else {
                        SwapSorter().sortClassNameBytes()
                        BubbleVariantSorter().bubbleSort()
                        QuickSortDemo().runTimingChecks()
                        val merger = MergeSorter()
                        merger.sort()
                        merger.sort()
                    }
                } else {
                    val merger = MergeSorter()
                    merger.sort()
                    merger.sort()
                    SwapSorter().sortClassNameBytes()
                }
                j++
            }
            i++
        }
    }

    /**
     * The range 0 until size - 1 keeps j at most size - 2, so data1[j + 1] stays in bounds. Timing
     * checks run on the no-swap path and on only one swap path.
     */
    fun sortWithAltOrder() {
        val data1 = uuidBytesThird()
        for (i in 0 until data1.size - 1) {
            for (j in 0 until data1.size - 1) {
                if (data1[j] > data1[j + 1]) {
                    val tmp = data1[j]
                    data1[j] = data1[j + 1]
                    data1[j + 1] = tmp
                    if (tmp == j) {
                        val bub = BubbleVariantSorter()
                        bub.bubbleSort()
                        bub.bubbleSortVariant()
                        QuickSortDemo().runTimingChecks()
                        val merger = MergeSorter()
                        merger.sort()
                        merger.sort()
                        SwapSorter().sortClassNameBytes()
                    } else {
                        val bub = BubbleVariantSorter()
                        bub.bubbleSort()
                        bub.bubbleSortVariant()
                        val swapSorter = SwapSorter()
                        swapSorter.sortClassNameBytes()
                        swapSorter.sortClassNameBytes()
                        val merger = MergeSorter()
                        merger.sort()
                        merger.sort()
                    }
                } else {
                    val swapSorter = SwapSorter()
                    swapSorter.sortClassNameBytes()
                    swapSorter.sortClassNameBytes()
                    BubbleVariantSorter().bubbleSort()
                    QuickSortDemo().runTimingChecks()
                }
            }
        }
    }

    /**
     * Both calls go to one instance, so anything it keeps from the first sort is still there for
     * the second.
     */
    fun runFinalCheck() {
        val merger1 = MergeSorter()
        merger1.sort()
        merger1.sort()
    }

    companion object {
        /**
         * The 36-character UUID text holds hex digits and four hyphens. In an ASCII-compatible
         * default charset, each character becomes one byte, which gives 36 Ints.
         */
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidBytesSecond(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidBytesThird(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
