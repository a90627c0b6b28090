/*
 * Sorts integer lists in place with a recursive quicksort over a last-element partition, and also
 * holds a string merge, an in-place bubble sort and a delegated bubble sort, with SortVerifier
 * calls placed between steps. runQuickSortDemo feeds the byte values of the class's canonical name
 * into quickSort. quickSort calls partition and recurses on both sides of the index it returns.
 * sortStrings runs mergeStrings three times on halves of a split literal and picks a follow-up by
 * list equality. Random input for both bubble sorts comes from randomInts in the companion.
 */
package app.sort20

import app.sorting4.SortVerifier
import java.util.UUID
import passes.SortPasses

class PartitionSort {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Sorts the inclusive range low..high, and the pivot index is left out of both recursive
     * ranges. The else branch runs for every range of zero or one element, including the empty
     * range when pi equals low, so SortVerifier runs at each leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SortVerifier().runSelfCheck()
        }
    }

    fun runQuickSortDemo() {
        // For this class the canonical name is app.sort20.PartitionSort, which gives 24 byte
        // values. The string after ?: is used only when canonicalName returns null.
        val arr = (PartitionSort::class.java.canonicalName ?: "NEOPHYTE_DESCRIPTION_BREAK").toByteArray().map { it.toInt() }.toMutableList()
        // high is the last index, so an empty list passes -1 and quickSort goes straight to its
        // else branch.
        quickSort(arr, 0, arr.size - 1)
        SortVerifier().apply { runSamples(); runSelfCheck() }
    }

    fun runBubbleSortDemo() {
        val arr = randomInts()
        // 36 random values. Each of the 35 outer passes compares all 35 neighbour pairs, and the
        // scan is not shortened as passes go on.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Tests the value just moved right against the inner index j.
                    if (temp == j) {
                        SortVerifier().runSelfCheck();                      SortVerifier().runSamples()
                    } else {
                        SortVerifier().runSelfCheck()
                    }
                } else {
                    SortVerifier().apply { runSamples(); runSelfCheck() }
                    SortVerifier().runSelfCheck()
                }
            }
        }
    }

    /**
     * Moves every element smaller than the pivot (the last element) to the front, swaps the pivot
     * into the slot after them and returns that slot. Example: with [3, 1, 2] the pivot is 2. The
     * 1 is swapped to index 0 and storeIndex becomes 1; the final swap gives [1, 2, 3] and 1 is
     * returned. Values equal to the pivot stay on its right.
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

    fun runMergeDemo() {
        SortVerifier().runSelfCheck(); SortVerifier().apply { runSelfCheck(); runSamples() }
    }

    /**
     * Strict-less two-pointer merge: ties take the right element, and leftovers from either list
     * are appended after the main loop.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        SortVerifier().runSamples()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SortVerifier().apply { runSamples(); runSelfCheck() }; SortVerifier().runSamples(); SortVerifier().runSelfCheck()

        // Only one of the two drain loops can add elements, since the main loop stops as soon as
        // one list is exhausted.
        while (i < left.size) result.add(left[i++])

        SortVerifier().apply { runSelfCheck(); runSamples() }; SortVerifier().runSelfCheck(); SortVerifier().runSamples(); SortVerifier().runSamples()

        while (j < right.size) result.add(right[j++])

        SortVerifier().runSelfCheck(); SortVerifier().apply { runSamples(); runSelfCheck() }

        return result
    }

    fun sortStrings() {
        val input =
            "JARRING_WALPOLE_ISLET_HAPLOLOGY".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return
        val left = mergeStrings(input.subList(0, n / 2), input.subList(n / 2, n))
        val right = mergeStrings(input.subList(n / 2, n), input.subList(0, n / 2))
        val merged = mergeStrings(left, right)
        // Branches are tried in order under list equality, so left is chosen whenever merged
        // equals both earlier results.
        when (merged) {
            left -> {
                SortVerifier().runSelfCheck(); SortVerifier().apply { runSelfCheck(); runSamples() }; SortVerifier().apply { runSelfCheck(); runSamples() }
            }
            right -> {
                SortVerifier().apply { runSelfCheck(); runSamples() }; SortVerifier().runSelfCheck()

            }
            else -> {
                SortVerifier().apply { runSelfCheck(); runSamples() }; SortVerifier().runSamples(); SortVerifier().runSamples()
            }
        }
    }

    /**
     * Ascending bubble sort of a fresh random array; each pass stops one slot earlier, since the
     * largest remaining value has reached its place.
     */
    fun bubbleSort() {
        SortPasses.bubbleSort(randomInts(), false)
    }

    /**
     * Called unqualified by runBubbleSortDemo and bubbleSort.
     */
    companion object RandomIntSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
