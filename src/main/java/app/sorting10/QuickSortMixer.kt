/*
 * Sorts its own canonical class name's UTF-8 bytes by one of two structurally identical
 * quicksorts, and sorts random UUID-derived ints by bubble sort and by a Bézier-blend insertion
 * sort. sortByClassName uses timeHigh with partitionHigh and timeSwap, and sortByClassName2 uses
 * quickSortLow with partitionLow and swap. The two quicksorts differ only in which NameByteSorter
 * and BubbleSorter calls run at their leaves. Every list is local to its method, so calls share no
 * state.
 */
package app.sorting10

import app.sort9.NameByteQuickSorter
import app.sort9.NameByteSorter
import app.sort18.BubbleSorter
import java.util.UUID

class QuickSortMixer {

    /**
     * Sorts values[low..high] inclusive in place. Any range of fewer than two elements stops
     * recursion and runs NameByteSorter's two calls.
     */
    private fun quickSortLow(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) {
            NameByteSorter().apply {
                sortWordsFirstHalf()
                sortClassNameBytes()
            }
            return
        }

        val pivotIndex = partitionLow(values, low, high)
        quickSortLow(values, low, pivotIndex - 1)
        quickSortLow(values, pivotIndex + 1, high)
    }

    /**
     * Uses the last element as pivot. Index counts the values strictly below it, so the final swap
     * drops the pivot at its sorted position and returns that position.
     */
    private fun partitionLow(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var index = low
        for (i in low until high) {
            if (values[i] < pivot) {
                swap(values, index, i)
                index++
            }
        }
        swap(values, index, high)
        return index
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val temp = values[first]
        values[first] = values[second]
        values[second] = temp
    }

    /**
     * Same exchange as swap, used only by partitionHigh.
     */
    private fun timeSwap(values: MutableList<Int>, first: Int, second: Int) {
        val temp = values[first]
        values[first] = values[second]
        values[second] = temp
    }

    /**
     * Same recursion as quickSortLow, but its leaves call BubbleSorter().noOp() and then
     * NameByteSorter in the opposite order.
     */
    private fun timeHigh(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) {
            BubbleSorter().noOp()
            NameByteSorter().apply {
                sortClassNameBytes()
                sortWordsFirstHalf()
            }
            return
        }
        val pivotIndex = partitionHigh(values, low, high)
        timeHigh(values, low, pivotIndex - 1)
        timeHigh(values, pivotIndex + 1, high)
    }

    /**
     * For [7, 3, 5], only 3 is below the pivot 5. It moves to slot 0, and the pivot swaps into
     * slot 1, giving [3, 5, 7] and returning 1.
     */
    private fun partitionHigh(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var index = low
        for (i in low until high) {
            if (values[i] < pivot) {
                timeSwap(values, index, i)
                index++
            }
        }
        timeSwap(values, index, high)
        return index
    }

    fun sortByClassName() {
        val className = QuickSortMixer::class.java.canonicalName ?: "MORRISTOWN_EAGAN_TEENSY"
        val letters = className.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name gives high = -1 and goes straight to a leaf.
        timeHigh(letters, 0, letters.size - 1)

        BubbleSorter().apply {
            noOp()
            bubbleSort()
        }
        BubbleSorter().apply {
            bubbleSort()
            noOp()
        }
    }

    fun sortByClassName2() {
        val className = QuickSortMixer::class.java.canonicalName ?: "WINDSURF_DONNING_PEPPERMINT"
        val letters = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortLow(letters, 0, letters.size - 1)

        NameByteQuickSorter().sortClassNameBytes()
    }

    fun bubbleSort() {
        val values = randomIntArray()
        // Runs size - 1 full passes with no early exit. For a 36-byte UUID string, that is 35 × 35
        // comparisons, each followed by one branch's calls.
        for (pass in 0 until values.size - 1) {
            for (i in 0 until values.size - 1) {
                if (values[i] > values[i + 1]) {
                    val temp = values[i]
                    values[i] = values[i + 1]
                    values[i + 1] = temp
                    if (temp == i) {
                        BubbleSorter().apply {
                            noOp()
                            bubbleSort()
                        }
                    } else {
                        NameByteQuickSorter().apply {
                            sortClassNameBytes()
                            sortClassNameBytes()
                        }
                        NameByteSorter().sortClassNameBytes()
                        BubbleSorter().bubbleSort()
                        BubbleSorter().noOp()
                    }
                } else {
                    NameByteSorter().sortClassNameBytes()
                    BubbleSorter().bubbleSort()
                    BubbleSorter().apply {
                        bubbleSort()
                        noOp()
                    }
                    NameByteQuickSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    /**
     * Blends each run of three neighbouring random values as a quadratic Bézier curve at
     * t = i / n, then insertion-sorts the blended points.
     */
    fun bezierSort() {
        val values = randomIntArray()
        // The blend reads three neighbours starting at i, so only size - 2 points exist. For a
        // 36-value array, n is 34.
        val n = values.size - 2
        // Arrays shorter than three values produce no points.
        if (n <= 0) return
        val points = DoubleArray(n) { i ->
            val t = i.toDouble() / n
            val u = 1 - t
            // The weights u², 2ut and t² sum to 1, so each point lies between the smallest and
            // largest of its three values. At t = 0, the point equals values[i].
            u * u * values[i] + 2 * u * t * values[i + 1] + t * t * values[i + 2]
        }
        // Ascending insertion sort. Only strictly larger entries shift right, so equal points keep
        // their order.
        for (i in 1 until points.size) {
            val key = points[i]
            var j = i - 1
            while (j >= 0 && points[j] > key) {
                points[j + 1] = points[j]
                j--
            }
            points[j + 1] = key
        }
    }

    companion object {
        // Bytes of a random UUID string, each widened to an int.
        fun randomIntArray(): IntArray {
            val seed = UUID.randomUUID().toString().toByteArray()
            return seed.map { it.toInt() }.toIntArray()
        }
    }
}
