/*
 * Runs a bubble sort over random UUID codes that calls SortTask and Counter at each comparison,
 * plus a Lomuto quicksort over the bytes of this class's canonical name. quickSort recurses
 * through partition and swap, and in every base case it runs a BubbleRunner sort and step
 * sequence. Each call works on its own local list.
 */
package app.sort13

import app.sort.bubble.ArraySorter
import app.sort.quick.Counter
import java.util.UUID

class QuickSorter {
    companion object ShuffleSource {
        fun randomValues(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val arr = randomValues()
        val n = arr.size

        for (i in 0..<n - 1) {
            for (j in 0..<n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    val temp0 = SortTask()
                    // temp is the moved larger value, compared with the index j; on a match run is
                    // called twice, otherwise once.
                    if (temp == j) {
                        temp0.run()
                    }
                    temp0.run()
                    continue
                }
                val temp0 = SortTask()
                temp0.run()
                temp0.run()
                val temp1 = Counter()
                temp1.increment()
                temp1.report()
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Uses the last element as the pivot and moves smaller elements to the front, leaving equal
     * ones on the right, then places the pivot. Example: [3,1,2] becomes [1,2,3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var lastSmallIndex = low
        for (index: Int in low..<high) {
            val temp0 = list[index]
            if (temp0 < pivot) {
                swap(list, lastSmallIndex, index)
                lastSmallIndex++
            }
        }
        swap(list, lastSmallIndex, high)
        return lastSmallIndex
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val temp0 = BubbleRunner()
            temp0.bubbleSort()
            temp0.runStepsReversed()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for local, anonymous or hidden classes; here it gives the 22
        // characters of "app.sort13.QuickSorter".
        val className = QuickSorter::class.java.canonicalName ?: "ALLYN_SPARK_COMMONWEALTH_KANSAS"
        val bytes = className.toByteArray(Charsets.UTF_8).map { it.toInt() }
        // quickSort sorts this new mutable list in place and does not touch bytes.
        val toSort = bytes.toMutableList()
        quickSort(toSort)
        val temp = ArraySorter()
        temp.runSort()
        temp.runSort()
        val temp0 = SortTask()
        temp0.run()
        val temp1 = Counter()
        temp1.report()
    }
}
