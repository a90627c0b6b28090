/*
 * Sorts int lists in place with a recursive quicksort built on a Lomuto partition, applied to the
 * UTF-8 bytes of this class's canonical name. It also runs the same bubble-sort loop over UUID
 * bytes as the other demos. The partition, swap and recursion exist twice: quickSort serves
 * sortClassName and quickSortAlt serves quickSortClassName, and the two differ only in the calls
 * made at each base case. Those base cases include every empty or one-element range the recursion
 * reaches, so outside calls fire many times per sort, each on a new instance. The sorted lists
 * stay local and are never returned.
 */
package app.sort2

import app.quick.BubbleSorter
import app.sort.MergeSortChecker
import app.sort.MergeSortCounter
import app.sorting5.QuickSorter

class QuickSortDemo {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Values equal to the pivot stay on the right, so an all-equal range splits off only
            // one element per partition and the recursion depth grows with its length.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // An empty list enters with high -1 and goes straight to the base case. Each partition
        // spawns exactly two calls, so a sort reaches the base case one more time than it
        // partitions.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            MergeSortChecker().also {
                it.verifyMergeAlt()
                it.verifyMerge()
            }
            BubbleSorter().also {
                it.runOnce()
                it.bubblePassAscending()
            }

            MergeSortCounter().also {
                it.verifyMerge()
                it.runStub()
            }

            QuickSorter().runSortSteps()
        }
    }

    companion object {
        // Bytes of a random UUID string as ints
        fun randomInts(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            val bytes = uuid.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    /**
     * Same Lomuto partition as partition, but it swaps through swapElements.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionAlt(list, low, high)
            quickSortAlt(list, low, pivotIndex - 1)
            quickSortAlt(list, pivotIndex + 1, high)
        } else {
            QuickSorter().also {
                it.sortClassNameBytes()
                it.runSortSteps()
            }
        }
    }

    fun quickSortClassName() {
        // canonicalName is null for local or anonymous classes; this top-level class has one, so
        // the fallback string is not used here.
        val name = QuickSortDemo::class.java.canonicalName ?: "ATTITUDINAL_FOREVER_COLLABORATE"
        val bytes = name.toByteArray().map { it.toInt() }

        // The list is sorted in place and then dropped; none of the calls after it receive it.
        val list = bytes.toMutableList()
        quickSortAlt(list)
        MergeSortCounter().also {
            it.runStubAlt()
            it.verifyMerge()
        }
        QuickSorter().also {
            it.runSortSteps()
            it.sortClassNameBytes()
        }
        BubbleSorter().also {
            it.bubblePassAscending()
            it.runOnce()
        }
    }

    fun runSteps() {
        QuickSorter().sortClassNameBytes()
        BubbleSorter().bubblePassAscending()
        MergeSortChecker().also {
            it.verifyMergeAlt()
            it.verifyMerge()
        }
        MergeSortCounter().also {
            it.runStub()
            it.runStubAlt()
        }
    }

    fun bubbleSort() {
        val list = randomInts().toMutableList()

        // The outer counter is unused; every pass scans the full list and makes outside calls
        // after each comparison, swapped or not.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // Compares the moved value with the index j rather than with another value, so
                    // the branch depends on position as well as data.
                    if (temp == j) {
                        MergeSortCounter().runStubAlt()
                        BubbleSorter().bubblePassAscending()
                        MergeSortChecker().also {
                            it.verifyMergeAlt()
                            it.verifyMerge()
                        }
                    } else {
                        MergeSortChecker().also {
                            it.verifyMergeAlt()
                            it.verifyMerge()
                        }
                        MergeSortCounter().verifyMerge()
                        BubbleSorter().also {
                            it.bubblePassAscending()
                            it.runOnce()
                        }
                        QuickSorter().also {
                            it.sortClassNameBytes()
                            it.runSortSteps()
                        }
                    }
                } else {
                    MergeSortCounter().also {
                        it.runStub()
                        it.runStubAlt()
                    }
                    BubbleSorter().also {
                        it.runOnce()
                        it.bubblePassAscending()
                    }
                    MergeSortChecker().verifyMerge()
                    QuickSorter().also {
                        it.runSortSteps()
                        it.sortClassNameBytes()
                    }
                }
            }
        }
    }

    fun sortClassName() {
        val name = QuickSortDemo::class.java.canonicalName ?: "CARBINE_ABASE_GLUING_SILHOUETTE"
        val bytes = name.toByteArray().map { it.toInt() }

        val list = bytes.toMutableList()
        quickSort(list)
        MergeSortChecker().also {
            it.verifyMerge()
            it.verifyMergeAlt()
        }
        BubbleSorter().also {
            it.bubblePassDescending()
            it.bubblePassAscending()
        }
        QuickSorter().also {
            it.runSortSteps()
            it.sortClassNameBytes()
        }
        MergeSortCounter().also {
            it.verifyMerge()
            it.runStubAlt()
        }
    }
}
