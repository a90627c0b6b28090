/*
 * Sorts integer lists in place with a recursive quicksort and bubble-sorts the bytes of random
 * UUID strings, calling MultiSorter, Runner, SortChecks, MergeTasks and MergeSorter along the way.
 * sortClassNameBytes turns the canonical class name into a list of byte values and sorts it with
 * quickSort, partition and swap, then calls Runner and SortChecks. probe only calls
 * MergeSorter.sortAndMerge twice. No fields are kept, so calls do not depend on each other.
 */
package app.sort11

import app.mergesort3.MergeTasks
import app.mergesort3.Runner
import app.mergesort3.SortChecks
import app.sort16.MergeSorter
import app.start.MultiSorter
import java.util.UUID

class QuickSorter {

    /**
     * high defaults to the last index, so an empty list (high = -1) goes straight to the else
     * branch. A sorted input recurses to a depth of about n, because the pivot is always the last
     * element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            // This runs once for every empty or single-element subrange that the recursion
            // reaches.
            MultiSorter().apply {
                sortThird()
                sortFirst()
            }
            Runner().runAll()
        }
    }

    /**
     * Elements equal to the pivot stay to its right, because only strict < moves them. For
     * example, [2,1,2] returns 1 and leaves [1,2,2].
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

    fun sortClassNameBytes() {
        // The literal is used only if canonicalName returns null.
        val className = QuickSorter::class.java.canonicalName ?: "INTRANASAL_PROFILE_WHAMMING"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        Runner().apply {
            runAll()
            runAll()
        }
        SortChecks().runMaimSort()
    }

    fun probe() {
        MergeSorter().apply {
            sortAndMerge()
            sortAndMerge()
        }
    }

    /**
     * Makes 35 full passes over the 36 UUID character codes, with no early exit.
     */
    fun bubbleSortRandom() {
        val list = randomInts()
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {

                if (list[j] > list[j + 1]) {

                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // The branch depends on whether the value that just moved to j+1 equals the
                    // index j.
                    if (temp == j) {
                        SortChecks().runMaimSort()
                        MergeTasks().apply {
                            runSteps()
                            sortTokensAlt()
                        }
                        MergeSorter().apply {
                            sortAndMerge()
                            sortAndMerge()
                        }
                    } else {
                        MergeTasks().sortTokensAlt()
                    }

                } else {
                    MultiSorter().sortSecond()
                    Runner().apply {
                        runAll()
                        runAll()
                    }
                    SortChecks().apply {
                        runCommitSort()
                        runMaimSort()
                    }
                    MergeTasks().sortTokensAlt()
                }
            }
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
