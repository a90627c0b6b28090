/*
 * Runs a Lomuto quicksort over the bytes of this class's canonical name and a bubble sort over
 * random UUID byte values, calling helper classes from other packages at fixed points.
 * quickSortRange recurses on both sides of each partition and calls helpers at every range of
 * fewer than two elements. sortOwnClassName calls more helpers after the sort, and
 * bubbleSortShuffled calls them after every comparison.
 */
package app.sort5

import app.sorting11.HybridSorter
import app.sorting15.PartitionSorter
import app.sorting4.QuickSorter2
import java.util.UUID

class QuickSorter {

    companion object {
        // Bytes of a random UUID string as ints
        fun randomUuidInts(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * high is inclusive. Ranges where low is not below high take the else branch instead of
     * recursing; these include an empty list, where high is -1, and a pivot at either end.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSortRange(list, low, pivot - 1)
            quickSortRange(list, pivot + 1, high)
        } else {
            val qs2 = QuickSorter2()
            qs2.bubbleSort()
            qs2.sortClassName()

            val partitionSorter = PartitionSorter()
            partitionSorter.run()
            partitionSorter.run()

            val hybrid = HybridSorter()
            hybrid.sortClassName()

            val pSorter = PartitionSorter()
            pSorter.run()
        }
    }

    /**
     * Returns the pivot's final index: values strictly less than list[high] are packed from low
     * upward, then the pivot is swapped in after them. Example: [5, 2, 5] with pivot 5 moves 2 to
     * the front, giving [2, 5, 5] and index 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortOwnClassName() {
        // For this top-level class canonicalName gives app.sort5.QuickSorter, 21 bytes, so the
        // fallback string applies only when it is null.
        val className = QuickSorter::class.java.canonicalName ?: "THOMISTIC_KEVIN_MAYAPPLE_HOME"
        val bytes = className.toByteArray()

        val mutableBytes = bytes.map { it.toInt() }.toMutableList()

        quickSortRange(mutableBytes)

        val qs2 = QuickSorter2()
        qs2.bubbleSortWithTail()

        val hybrid = HybridSorter()
        hybrid.sortClassName()
    }

    fun bubbleSortShuffled() {
        val data = randomUuidInts()
        // Ascending bubble sort of 36 values: 35 full passes of 35 comparisons with no early exit.
        // In the inner branch, temp is the larger value of the swapped pair and is compared with
        // its old index idx.
        for (pass in 0 until data.size - 1) {
            for (idx in 0 until data.size - 1) {
                if (data[idx] > data[idx + 1]) {
                    val temp = data[idx]
                    data[idx] = data[idx + 1]
                    data[idx + 1] = temp

                    if (temp == idx) {
                        val hybrid1 = HybridSorter()
                        hybrid1.sortWords()
                        hybrid1.sortClassName()

                        val partition1 = PartitionSorter()
                        partition1.run()
                        partition1.run()

                        val qs2 = QuickSorter2()
                        qs2.bubbleSort()

                        val hybrid2 = HybridSorter()
                        hybrid2.sortClassName()
                    } else {
                        val partitionAlt = PartitionSorter()
                        partitionAlt.run()

                        val hybridAlt = HybridSorter()
                        hybridAlt.sortWords()
                        hybridAlt.sortClassName()

                        val qs2Alt = QuickSorter2()
                        qs2Alt.bubbleSort()
                        qs2Alt.runChecks()
                    }
                } else {
                    val qs2 = QuickSorter2()
                    qs2.sortClassName()
                    qs2.bubbleSort()

                    val partitionAlt = PartitionSorter()
                    partitionAlt.run()

                    val hybridAlt = HybridSorter()
                    hybridAlt.sortClassName()
                }
            }
        }
    }
}
