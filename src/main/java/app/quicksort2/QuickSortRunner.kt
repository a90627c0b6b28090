/*
 * Sorts Int lists in place with a recursive quicksort using Lomuto partitioning, and bubble-sorts
 * random UUID character codes, calling QuickSortBasic and MergeSortRunner along the way.
 * sortClassNameBytes turns the class's canonical name into byte codes and passes them to
 * quickSortRange. That method partitions around the last element and recurses on both sides. Every
 * base case of the recursion, including empty ranges, runs QuickSortBasic().runFirst(). The bubble
 * sorts take a fresh array from the companion on each call.
 */
package app.quicksort2

import app.quicksort5.QuickSortBasic
import app.sort15.MergeSortRunner
import java.util.UUID

class QuickSortRunner {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Uses the last element as pivot and swaps every value strictly below it to the front at i,
     * then places the pivot at i, its final index. For example, with [3,1,2] the pivot is 2 and
     * only 1 moves, giving [1,3,2] with i=1; the last swap gives [1,2,3] and returns 1.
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

    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // A one-element range needs no sorting, and neither does an empty one: high = low-1 after
        // a pivot lands at an edge, or high = -1 for an empty list. Both go to the else branch.
        if (low < high) {
            val p = partition(list, low, high)
            quickSortRange(list, low, p - 1)
            quickSortRange(list, p + 1, high)
        }
        else {
            QuickSortBasic().runFirst()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for classes that have none, such as local or anonymous
        // classes. For this top-level class it is the package-qualified name, so the fallback
        // applies only when that is null.
        val className = QuickSortRunner::class.java.canonicalName ?: "HALIBUT_DISNEY_CHANNEL"
        val bytes = className.toByteArray().map(Byte::toInt).toMutableList()
        // Sorts the list in place using the default bounds 0 to size-1. The sorted list stays
        // local and is dropped when the method returns.
        quickSortRange(bytes)
        QuickSortBasic().apply { runSecond(); run() }
        MergeSortRunner().mergeSortDemo()
    }

    fun exerciseTasks() {
        QuickSortBasic().runFirst()
        MergeSortRunner().apply { bubbleSort(); sortStringsDemo() }
    }

    fun bubbleSortRandom() {
        val numbers = randomBytes()
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    if (temp != j) {
                        QuickSortBasic().apply { runOther(); run() }
                    }
                    else {
                        QuickSortBasic().run()
                        MergeSortRunner().apply { bubbleSort(); sortStringsDemo() }
                    }
                }
                else {
                    MergeSortRunner().apply { sortStringsDemo(); bubbleSort() }
                    QuickSortBasic().runSecond()
                }
            }
        }
    }

    fun bubbleSortRandomAlt() {
        val numbers = randomBytesAlt()
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    if (temp != j) {
                        QuickSortBasic().runOther()
                        MergeSortRunner().mergeSortDemo()
                    }
                    else {
                        MergeSortRunner().apply { mergeSortDemo(); runSelfCheck() }
                    }
                }
                else {
                    MergeSortRunner().mergeSortDemo()
                }
            }
        }
    }

    companion object UuidBytes {
        fun randomBytes() =
            UUID.randomUUID().toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
        fun randomBytesAlt() =
            UUID.randomUUID().toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
    }
}
