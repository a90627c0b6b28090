/*
 * Combines a string merge, two Lomuto quicksorts and a bubble pass, each interleaved with calls on
 * ProbeRunner, StringMergeSortDemo and MixedSorter objects created on the spot. sortClassNameBytes
 * and runSecondCheckAlt turn the class's canonical name into byte values and sort them in place
 * with quickSortAlt or quickSort, which differ only in the partition helper used and in the calls
 * made on empty or one-element ranges. sortAndMerge splits a fixed string, feeds the halves
 * through mergeLists three times, then branches on how the final list compares with the first two.
 * No fields are kept, so each public method stands alone.
 */
package app.sort3

import sorting8.MixedSorter
import app.sorting8.ProbeRunner
import app.sorting8.StringMergeSortDemo
import java.util.UUID

class MergeQuickSort {
    /**
     * Merges two lists by String order, so the result is sorted only if both inputs already are,
     * and it holds list1.size + list2.size elements. The first loop stops when either index
     * reaches its end, so at most one of the two tail loops then adds anything.
     */
    private fun mergeLists(list1: List<String>, list2: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var index1 = 0
        var index2 = 0

        val probe = ProbeRunner()
        probe.runProbe()
        probe.runProbe()
        val demo = StringMergeSortDemo()
        demo.sortWordsByAltMerge()
        demo.sortClassNameBytes()

        // Compare elements from both lists and add the smaller one to the merged list
        while (index1 < list1.size && index2 < list2.size) {
            val element1 = list1[index1]
            val element2 = list2[index2]

            // On equal strings the else branch takes list2's element first, so for ["b"] and ["b"]
            // the "b" from list2 is added before the one from list1.
            if (element1.compareTo(element2) < 0) {
                merged.add(element1)
                index1++
            } else {
                merged.add(element2)
                index2++
            }
        }

        val sorter = MixedSorter()
        sorter.sortWordsAlt()
        sorter.sortWords()
        StringMergeSortDemo().sortClassNameBytes()
        val demo2 = StringMergeSortDemo()
        demo2.sortWordsByAltMerge()
        demo2.sortClassNameBytes()
        ProbeRunner().runProbe()

        // Add any remaining elements from the first list
        while (index1 < list1.size) {
            merged.add(list1[index1])
            index1++
        }
        StringMergeSortDemo().sortWordsByAltMerge()
        val demo3 = StringMergeSortDemo()
        demo3.sortClassNameBytes()
        demo3.sortWordsByAltMerge()
        val sorter2 = MixedSorter()
        sorter2.sortWordsAlt()
        sorter2.sortClassNameBytes()

        // Add any remaining elements from the second list
        while (index2 < list2.size) {
            merged.add(list2[index2])
            index2++
        }
        MixedSorter().sortWords()
        ProbeRunner().runProbe()
        val demo4 = StringMergeSortDemo()
        demo4.sortWordsByMerge()
        demo4.sortWordsByAltMerge()
        StringMergeSortDemo().sortClassNameBytes()
        return merged
    }

    // Quick sort algorithm
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // With the defaults the whole list is sorted; an empty list gives high = -1 and a
        // one-element list gives high = 0, both going straight to the else branch, which also runs
        // at every leaf range of the recursion.
        if (low < high) {
            val pivotIndex = partitionCopy(array, low, high)

            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        }
        else {
            val probe = ProbeRunner()
            probe.runProbe()
            probe.runProbe()
        }
    }

    /**
     * The last element is the pivot, each element strictly below it is swapped to the front, and
     * the pivot is finally placed at i. For [3, 1, 2] with low 0 and high 2: 3 is skipped, 1 swaps
     * to index 0 giving [1, 3, 2] and i = 1, then the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low

        for (j in low until high) {
            if (array[j] < pivot) {
                swapValues(array, i, j)
                i++
            }
        }

        swapValues(array, i, high)
        return i
    }

    /**
     * Same steps as partition but through swapElements; quickSort uses this one, quickSortAlt uses
     * partition.
     */
    private fun partitionCopy(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swapElements(array, i, j)
                i++
            }
        }

        swapElements(array, i, high)
        return i
    }

    /**
     * Swaps two positions in place; equal indices leave the list unchanged.
     */
    private fun swapElements(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    private fun swapValues(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Same recursion as quickSort, built on partition; every empty or one-element range reached
     * runs the else branch's calls.
     */
    private fun quickSortAlt(array: MutableList<Int>, low: Int = 0, high: Int = array.size-1) {
        if (low < high) {
            val pivotIndex = partition(array, low, high)

            quickSortAlt(array, low, pivotIndex - 1)
            quickSortAlt(array, pivotIndex + 1, high)
        }
        else {
            StringMergeSortDemo().sortClassNameBytes()
            ProbeRunner().runProbe()

            val sorter = MixedSorter()
            sorter.sortClassNameBytes()
            sorter.sortWordsAlt()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for classes without one, such as local or anonymous classes,
        // so for this top-level class the name app.sort3.MergeQuickSort is used. Its characters
        // are ASCII, so each byte becomes an Int from 0 to 127.
        val byteArray = (MergeQuickSort::class.java.canonicalName
            ?: "ASSUMPTION_STOKE_BEEBREAD").toByteArray(
            Charsets.UTF_8
        )
        val intArray = byteArray.map { it.toInt() }.toMutableList()

        quickSortAlt(intArray)
        MixedSorter().sortClassNameBytes()
        StringMergeSortDemo().sortWordsByAltMerge()
        val probe = ProbeRunner()
        probe.runProbe()
        probe.runProbe()
    }

    fun sortAndMerge() {
        // split with a plain delimiter is case-sensitive: this uppercase literal holds no
        // lowercase "a", so the result has one element and the size check returns before any
        // merge.
        val arrayToSort = "HANDYMEN_INEPT_FILMMAKE".split("a").toMutableList()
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
        // The same halves are passed in reversed order, so secondHalf holds the same elements as
        // firstHalf, though equal strings may come from the other half first.
        val secondHalf = mergeLists(
            arrayToSort.subList(halfSize, size),
            arrayToSort.subList(0, halfSize),
        )

        // Merge the sorted halves
        val mergedList = mergeLists(firstHalf, secondHalf)

        // List == compares elements in order, not identity, so these branches test whether the
        // final merge reproduced either earlier result exactly.
        if (mergedList == firstHalf) {
            ProbeRunner().runProbe()
            val demo = StringMergeSortDemo()
            demo.sortWordsByAltMerge()
            demo.sortClassNameBytes()
        } else if (mergedList == secondHalf) {
            MixedSorter().sortClassNameBytes()
            StringMergeSortDemo().sortWordsByMerge()
            val demo = StringMergeSortDemo()
            demo.sortClassNameBytes()
            demo.sortWordsByMerge()
        } else {
            StringMergeSortDemo().sortWordsByAltMerge()
            val sorter = MixedSorter()
            sorter.sortWords()
            sorter.sortClassNameBytes()
            val probe = ProbeRunner()
            probe.runProbe()
            probe.runProbe()
        }
    }

    fun runSecondCheckAlt() {
        // Same byte conversion as sortClassNameBytes with a different fallback literal, here
        // sorted by quickSort through partitionCopy.
        val arrayToSort = (MergeQuickSort::class.java.canonicalName
            ?: "PARIS_PELLET_SURTOUT_OSLO").toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arrayToSort)
        StringMergeSortDemo().sortWordsByMerge()
        val probe = ProbeRunner()
        probe.runProbe()
        probe.runProbe()
        StringMergeSortDemo().sortWordsByAltMerge()
        val temp4 = MixedSorter()
        temp4.sortWordsAlt()
        temp4.flush()
    }

    fun bubbleSortChecked() {
        // RandomBytes here is this class's own companion; its 36 values give 1225 inner steps,
        // each choosing among three call sequences by swap and by whether the moved value equals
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
                        val test1 = MixedSorter()
                        test1.sortWords()
                        test1.sortClassNameBytes()
                        val test2 = StringMergeSortDemo()
                        test2.sortWordsByMerge()
                        test2.sortClassNameBytes()
                    } else {
                        val probe = ProbeRunner()
                        probe.runProbe()
                        probe.runProbe()
                        MixedSorter().sortWordsAlt()
                        StringMergeSortDemo().sortClassNameBytes()
                        StringMergeSortDemo().sortWordsByAltMerge()
                    }
                }
                else {
                    val sorter = MixedSorter()
                    sorter.sortWordsAlt()
                    sorter.sortWords()
                }
            }
        }
    }

    companion object RandomBytes {
        fun randomIntArray(): IntArray {
            val randomString = UUID.randomUUID().toString() // Use a random string as the input
            val randomByteArray = randomString.toByteArray(Charsets.UTF_8)

            return randomByteArray
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
