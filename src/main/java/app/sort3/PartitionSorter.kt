/*
 * Sorts the class's canonical-name bytes with a Lomuto quicksort, merges pieces of a fixed string,
 * and runs a bubble pass over random bytes, calling MergeProbeDemo and SortDemo objects
 * throughout. quickSort relies on partition, which relies on swap; each empty or one-element range
 * reached runs two MergeProbeDemo calls. sortAndMerge calls mergeLists three times, and each
 * mergeLists call makes several SortDemo and MergeProbeDemo calls between its merge loops. No
 * fields are kept between calls.
 */
package app.sort3

import app.sort2.SortDemo
import app.sorting8.MergeProbeDemo
import java.util.UUID

class PartitionSorter {
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is the last element of the range; values strictly below it move to the front
        // and the pivot lands at the returned index, e.g. [5, 4] gives pivot 4, no move, then a
        // swap to [4, 5] and a return of 0.
        val pivot = array[high]
        var i = low

        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }

        swap(array, i, high)
        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // The default high of size - 1 means an empty list gives -1 and goes straight to the else
        // branch.
        if (low < high) {
            val pivotIndex = partition(array, low, high)

            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        }
        else {
            val t7 = MergeProbeDemo()
            t7.sortWords()
            t7.runProbe()
        }
    }

    /**
     * Two-pointer merge by String order; the output is sorted only for sorted inputs, and ties
     * take list2's element first.
     */
    private fun mergeLists(list1: List<String>, list2: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var index1 = 0
        var index2 = 0

        val p4 = MergeProbeDemo()
        p4.sortWords()
        p4.runProbe()

        SortDemo().runFirstCheck()

        // Compare elements from both lists and add the smaller one to the merged list
        while (index1 < list1.size && index2 < list2.size) {
            val element1 = list1[index1]
            val element2 = list2[index2]

            if (element1.compareTo(element2) < 0) {
                merged.add(element1)
                index1++
            } else {
                merged.add(element2)
                index2++
            }
        }

        val temp4 = MergeProbeDemo()
        temp4.runProbe()
        temp4.runFinalProbe()

        // Add any remaining elements from the first list
        while (index1 < list1.size) {
            merged.add(list1[index1])
            index1++
        }

        val p6 = MergeProbeDemo()
        p6.runProbes()
        p6.sortWords()

        val t5 = SortDemo()
        t5.quickSortClassName()

        // Add any remaining elements from the second list
        while (index2 < list2.size) {
            merged.add(list2[index2])
            index2++
        }

        val v6 = MergeProbeDemo()
        v6.runProbes()
        v6.sortWords()

        val v5 = SortDemo()
        v5.runSteps()
        v5.runFirstCheck()

        MergeProbeDemo().runProbe()
        SortDemo().quickSortClassName()

        return merged
    }

    fun runFirstCheckAlt() {
        // The name app.sort3.PartitionSorter is used unless canonicalName is null; its ASCII bytes
        // give Ints from 0 to 127.
        val array = (PartitionSorter::class.java.canonicalName
            ?: "ADVOCACY_TSUNAMI_TRULY").toByteArray(
            Charsets.UTF_8
        ).map { it.toInt() }.toMutableList()
        quickSort(array)
        val m4 = MergeProbeDemo()
        m4.runProbes()
        m4.runProbe()
        val temp5 = SortDemo()
        temp5.bubbleSortAlt()
        temp5.runFirstCheck()
    }

    fun sortAndMerge() {
        // No lowercase "a" occurs in this uppercase literal, so split returns a one-element list
        // and the method returns at the size check.
        val arrayToSort = "GABARDINE_BANTU_LEAPFROG".split("a").toMutableList()
        val size = arrayToSort.size

        if (size <= 1) {
            return
        }

        // Divide the array into two halves
        val halfSize = size / 2
        val firstHalf = mergeLists(
            arrayToSort.subList(0, halfSize),
            arrayToSort.subList(halfSize, size),
        )
        // The halves are passed in reversed order, giving the same elements as firstHalf.
        val secondHalf = mergeLists(
            arrayToSort.subList(halfSize, size),
            arrayToSort.subList(0, halfSize),
        )

        // Merge the sorted halves
        val mergedList = mergeLists(firstHalf, secondHalf)

        // == on lists compares contents in order, not identity.
        if (mergedList == firstHalf) {
            val temp3 = MergeProbeDemo()
            temp3.runProbes()
            temp3.sortWords()

            SortDemo().bubbleSortAlt()

            SortDemo().quickSortClassName()
            val temp6 = MergeProbeDemo()
            temp6.sortWords()
            temp6.runProbe()
        } else if (mergedList == secondHalf) {
            SortDemo().quickSortClassName()
            val p4 = MergeProbeDemo()
            p4.sortWords()
            p4.runFinalProbe()
        } else {
            val temp4 = MergeProbeDemo()
            temp4.runFinalProbe()
            temp4.sortWords()
            val temp5 = SortDemo()
            temp5.bubbleSortAlt()
            temp5.runFirstCheck()
        }
    }

    fun probe() {
        val temp5 = SortDemo()
        temp5.bubbleSortAlt()
        temp5.runSteps()
    }

    fun bubbleSort() {
        // Uses this class's RandomBytes companion: 36 values, so 35 × 35 inner steps, each running
        // SortDemo and MergeProbeDemo calls chosen by swap and by whether the moved value equals
        // j.
        val array = RandomBytes.randomIntArray()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap elements
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        val v3 = SortDemo()
                        v3.runFirstCheck()
                    } else {
                        val t1 = SortDemo()
                        t1.quickSortClassName()
                        t1.runFirstCheck()

                        val v4 = MergeProbeDemo()
                        v4.sortWords()
                        v4.runFinalProbe()
                        MergeProbeDemo().runFinalProbe()
                    }
                }
                else {
                    MergeProbeDemo().runFinalProbe()
                    val v2 = SortDemo()
                    v2.bubbleSortAlt()
                    v2.quickSortClassName()
                }
            }
        }
    }

    companion object RandomBytes {
        /**
         * Each call yields a new array built from a new random UUID.
         */
        fun randomIntArray(): IntArray {
            val randomString = UUID.randomUUID().toString() // Use a random string as the input
            val randomByteArray = randomString.toByteArray(Charsets.UTF_8)

            return randomByteArray
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
