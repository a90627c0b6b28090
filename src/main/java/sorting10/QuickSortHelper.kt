/*
 * Holds two string merges, a recursive quicksort with a last-element partition, an in-place bubble
 * sort and a random-int source, with calls to RotationSorter, SortStages, ViewSorter and SortSuite
 * placed between the steps. Each of the two merge demos splits a literal and merges its halves in
 * both orders. It then merges those results and picks follow-up calls by which list the final
 * merge equals. runMergeSortDemo uses mergeSortedStrings and runMergeSortAltDemo uses
 * mergeStrings; their merge loops match and only the surrounding calls differ. runQuickSortDemo
 * sorts the byte values of the class's canonical name through quickSort and partition.
 */
package sorting10

import app.mergesort.RotationSorter
import app.tasks.SortStages
import app.view.ViewSorter
import java.util.UUID
import sortdemo.SortSuite

class QuickSortHelper {

    /**
     * Appends the smaller head at each step, taking the right one on ties, then drains the list
     * that remains. The output is ascending when both inputs are, and an empty input just yields a
     * copy of the other list.
     */
    private fun mergeSortedStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        SortStages().apply { bubbleSort(); runStageTwo() }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SortSuite().sortWords(); ViewSorter().apply { runDemo(); runDemo() }; SortStages().runStageOne()

        while (i < left.size) result.add(left[i++])

        SortStages().apply { bubbleSort(); runStageOne() }

        while (j < right.size) result.add(right[j++])

        RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }; SortStages().runStageTwo()
        return result
    }

    /**
     * Same loop order and tie rule as mergeSortedStrings, so both return equal lists for equal
     * inputs.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val rotationSorter = RotationSorter()

        rotationSorter.sortPartitions(); rotationSorter.sortPartitionsSimple(); SortStages().runStageOne()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SortStages().bubbleSort()

        // At most one of this loop and the next one adds elements.
        while (i < left.size) result.add(left[i++])

        SortSuite().apply { sortWords(); sortClassNameBytes() }; SortStages().runStageTwo(); RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
        while (j < right.size) result.add(right[j++])

        ViewSorter().apply { runDemo(); runDemo() }
        return result
    }

    fun runMergeSortDemo() {
        val input =
            "PLANAR_POSTAL_CODPIECE_CONTINUATION".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return
        val left = mergeSortedStrings(input.subList(0, n / 2), input.subList(n / 2, n))
        val right = mergeSortedStrings(input.subList(n / 2, n), input.subList(0, n / 2))
        val merged = mergeSortedStrings(left, right)
        // Branches are tested in order with list equality, so left is taken first when merged
        // equals both earlier results.
        when (merged) {
            left -> {
                ViewSorter().apply { runDemo(); runDemo() }
                SortSuite().sortWords(); SortStages().apply { runStageTwo(); runStageOne() }
            }
            right -> {
                SortStages().apply { runStageTwo(); bubbleSort() }
            }
            else -> {
                ViewSorter().apply { runDemo(); runDemo() }
            }
        }
    }

    fun runMergeSortAltDemo() {
        val input =
            "BALSAM_WHEEZY_SULFA".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return
        val left = mergeStrings(input.subList(0, n / 2), input.subList(n / 2, n))
        val right = mergeStrings(input.subList(n / 2, n), input.subList(0, n / 2))
        val merged = mergeStrings(left, right)
        when (merged) {
            left -> {
                SortSuite().apply { bubbleSort(); sortClassNameBytes() }; SortStages().runStageOne(); RotationSorter().sortPartitionsSimple()
            }
            right -> {
                RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
                SortSuite().apply { quickSortClassName(); sortWords() }; SortStages().bubbleSort()
            }
            else -> {
                ViewSorter().apply { runDemo(); runDemo() }
            }
        }
    }

    /**
     * Last element is the pivot. Smaller values are swapped to the front, the pivot lands right
     * after them and its index is returned. Example: with [5, 2, 4] the pivot is 4. The 2 is
     * swapped to index 0, giving [2, 5, 4]; the pivot swap then gives [2, 4, 5] and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Each call sorts low..high inclusive. The pivot index is excluded from both recursive ranges,
     * so every call shrinks the range by at least one. Ranges of zero or one element reach the
     * else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
            ViewSorter().runDemo(); SortSuite().sortWords()
        }
    }

    fun runQuickSortDemo() {
        // Here the canonical name is sorting10.QuickSortHelper, which gives 25 byte values. The
        // literal after ?: applies only when canonicalName is null.
        val arr = (QuickSortHelper::class.java.canonicalName ?: "BUSINESSMEN_DIALYSIS_RESULT").toByteArray().map { it.toInt() }.toMutableList()
        // An empty list would pass high = -1, which goes straight to the else branch of quickSort.
        quickSort(arr, 0, arr.size - 1)
        ViewSorter().apply { runDemo(); runDemo() }; SortSuite().apply { sortWords(); quickSortClassName() }; RotationSorter().sortPartitionsSimple()
    }

    fun runBubbleSortDemo() {
        val arr = randomInts()
        // 36 values from the UUID string. Each of the 35 passes compares all 35 neighbour pairs,
        // without shortening the scan.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the swapped value with the loop index j.
                    if (temp == j) {
                        RotationSorter().apply { sortPartitions(); sortPartitionsSimple() }
                    } else {
                        SortStages().runStageOne()
                    }
                } else {
                    SortStages().apply { bubbleSort(); runStageOne() }
                    RotationSorter().apply { sortPartitionsSimple(); sortPartitions() }
                    ViewSorter().apply { runDemo(); runDemo() }
                }
            }
        }
    }

    companion object RandomIntSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
