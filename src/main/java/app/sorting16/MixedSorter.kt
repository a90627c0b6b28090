/*
 * Runs a merge of literal string pieces, a Lomuto quicksort of this class's name bytes and a
 * bubble sort of UUID character codes. Methods of the imported BubbleSorter are called on fresh
 * instances between and inside those steps, and their results are never used. mergeSortString
 * merges its input's halves in both orders, merges the two results and picks a branch by comparing
 * contents. The class keeps no state; the companion supplies the bubble sort's array.
 */
package app.sorting16

import app.sorting14.BubbleSorter
import java.util.UUID

/**
 * BubbleSorter here is the imported app.sorting14.BubbleSorter, because an explicit import takes
 * precedence over the class of the same name in this package.
 */
class MixedSorter {

    /**
     * Merges two lists by taking the smaller head each time by String ordering, with the right
     * element first on ties, then appends the rest. Example: [A, C] and [B] give A, B, C; the
     * result is sorted only if both inputs are.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()

        BubbleSorter().sortWithChecks()
        BubbleSorter().apply { sortWithAltOrder(); runFinalCheck() }

        var li = 0
        var ri = 0

        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            if (l < r) {
                out.add(l)
                li++
            } else {
                out.add(r)
                ri++
            }
        }

        BubbleSorter().apply { sortWithHelpers(); runFinalCheck() }

        // Only one of the two tail loops can add elements, since the first loop stops when a side
        // runs out.
        while (li < left.size) {
            out.add(left[li])
            li++
        }

        BubbleSorter().sortWithHelpers()

        while (ri < right.size) {
            out.add(right[ri])
            ri++
        }

        BubbleSorter().runFinalCheck()
        BubbleSorter().runFinalCheck()
        BubbleSorter().sortWithChecks()
        BubbleSorter().apply { runFinalCheck(); sortWithChecks() }

        return out
    }

    fun mergeSortString() {
        val input = "SOWBELLY_MANAGEABLE_HERRINGBONE_EYESIGHT"
            .split("a")
            .toMutableList()

        // A single piece needs no merging, so nothing below runs.
        if (input.size <= 1) return

        val mid = input.size / 2
        val left = mergeLists(input.subList(0, mid), input.subList(mid, input.size))
        val right = mergeLists(input.subList(mid, input.size), input.subList(0, mid))

        val leftResult = mergeLists(left, right)

        // == on lists compares contents element by element, so this checks whether merging left
        // with right reproduces left, right, or neither.
        if (leftResult == left) {
            BubbleSorter().sortWithChecks()
            BubbleSorter().sortWithChecks()
            BubbleSorter().apply { sortWithHelpers(); sortWithChecks() }
            BubbleSorter().apply { sortWithAltOrder(); runFinalCheck() }
        } else if (leftResult == right) {
            BubbleSorter().sortWithAltOrder()
            BubbleSorter().apply { sortWithChecks(); sortWithAltOrder() }
            BubbleSorter().sortWithAltOrder()
        } else {
            BubbleSorter().apply { runFinalCheck(); sortWithHelpers() }
            BubbleSorter().sortWithAltOrder()
            BubbleSorter().sortWithChecks()
        }
    }

    fun traceFlow() {
        BubbleSorter().sortWithHelpers()
        BubbleSorter().apply { sortWithChecks(); sortWithAltOrder() }
        BubbleSorter().sortWithChecks()
        BubbleSorter().apply { sortWithHelpers(); sortWithChecks() }
    }

    fun bubbleSortRandom() {
        // Resolves to the companion RandomIntSource, giving a new array of 36 codes per call.
        val numbers = MixedSorter.randomIntArray()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    // tmp is the value just moved to j+1 and is compared with the index j, not
                    // with another value.
                    if (tmp == j) {
                        BubbleSorter().sortWithChecks()
                        BubbleSorter().sortWithHelpers()
                        BubbleSorter().sortWithChecks()
                        BubbleSorter().apply { sortWithChecks(); sortWithAltOrder() }
                    } else {
                        BubbleSorter().apply { sortWithChecks(); runFinalCheck() }
                        BubbleSorter().sortWithChecks()
                        BubbleSorter().apply { sortWithAltOrder(); sortWithChecks() }
                    }
                } else {
                    BubbleSorter().apply { sortWithChecks(); sortWithHelpers() }
                    BubbleSorter().apply { runFinalCheck(); sortWithChecks() }
                    BubbleSorter().apply { sortWithHelpers(); sortWithChecks() }
                    BubbleSorter().apply { sortWithAltOrder(); sortWithChecks() }
                }
            }
        }
    }

    /**
     * Lomuto partition with the last element as pivot; [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low - 1
        for (j in low until high) {
            if (array[j] < pivot) {
                i++
                swap(array, i, j)
            }
        }
        swap(array, i + 1, high)
        return i + 1
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Ranges of zero or one element, including high = -1 for an empty list, reach the else branch,
     * so sortWithChecks runs once per leaf.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pi = partition(array, low, high)
            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            BubbleSorter().sortWithChecks()
        }
    }

    fun sortOwnName() {
        // The fixed list is used only if canonicalName is null, as for local or anonymous classes.
        val ownName = MixedSorter::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: mutableListOf(71, 82, 73, 76, 76, 69, 95, 82, 79, 83, 65, 76, 73, 69, 95, 83, 84, 65, 73, 78)

        quickSort(ownName)
        BubbleSorter().sortWithChecks()
        BubbleSorter().apply { sortWithAltOrder(); runFinalCheck() }
        BubbleSorter().apply { runFinalCheck(); sortWithChecks() }
        BubbleSorter().sortWithChecks()
    }

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            // UUID.toString yields 36 ASCII characters, so each code is 45, 48 to 57, or 97 to
            // 102.
            val guid = UUID.randomUUID().toString().toByteArray()
            return guid.map { it.toInt() }.toIntArray()
        }
    }
}
