/*
 * Holds three sorts over small inputs: a merge of string pieces, a Lomuto quicksort of this
 * class's name bytes and a bubble sort of UUID character codes. Inside each, fresh IntQuickSorter
 * and SplitMergeSorter instances are made and their methods called between the sorting steps;
 * nothing they return is used. sortStrings and sortSplitStrings split a literal, merge its halves
 * in both orders, merge those two results and branch on how that last merge compares with them.
 * The class has no fields, so each public method works only on data it builds itself.
 */
package app.sorting16

import app.sort17.SplitMergeSorter
import app.sorting3.IntQuickSorter
import java.util.UUID

class MergeSorter {

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Two-way merge that repeatedly takes the smaller head of left and right by String ordering
     * (UTF-16 code units), then appends whatever one side has left. The output is sorted only if
     * both inputs are; on equal strings the right element goes first. Example: left [A, C] and
     * right [B] give A, B, C.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()

        IntQuickSorter().exercise()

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

        SplitMergeSorter().bubbleSortBytes()
        IntQuickSorter().exercise()

        SplitMergeSorter().traceSteps()

        IntQuickSorter().sortClassNameAlt()

        // At most one of these two tail loops adds anything, because the loop above stops only
        // once one side is used up.
        while (li < left.size) {
            out.add(left[li])
            li++
        }

        SplitMergeSorter().sortWords()

        IntQuickSorter().apply { exercise(); sortClassNameAlt() }

        SplitMergeSorter().traceSteps()

        while (ri < right.size) {
            out.add(right[ri])
            ri++
        }

        SplitMergeSorter().bubbleSortBytes()
        IntQuickSorter().apply { sortClassNameAlt(); sortClassName() }

        SplitMergeSorter().traceSteps()

        return out
    }

    fun sortStrings() {
        val input = "BORIC_MADRID_BEWHISKER"
            .split("a")
            .toMutableList()

        // A single piece is already in order, so the method returns before any merge.
        if (input.size <= 1) return

        val mid = input.size / 2
        // subList gives views of input, which nothing here modifies; left merges the halves in
        // order, right merges them with the sides swapped.
        val left = mergeLists(input.subList(0, mid), input.subList(mid, input.size))
        val right = mergeLists(input.subList(mid, input.size), input.subList(0, mid))

        val leftResult = mergeLists(left, right)

        // == on lists compares elements in order, so the branch depends on whether the final merge
        // has the same contents as left, as right, or neither.
        if (leftResult == left) {
            SplitMergeSorter().apply { bubbleSortBytes(); sortWords() }
            IntQuickSorter().apply { sortClassName(); exercise() }
            IntQuickSorter().apply { sortClassNameAlt(); exercise() }
            SplitMergeSorter().apply { bubbleSortBytes(); traceSteps() }
        } else if (leftResult == right) {
            SplitMergeSorter().bubbleSortBytes()
            IntQuickSorter().apply { sortClassNameAlt(); exercise() }
        } else {
            SplitMergeSorter().apply { sortWords(); bubbleSortBytes() }
            IntQuickSorter().sortClassName()
        }
    }

    /**
     * Lomuto partition of array[low..high] around its last element: smaller values move to the
     * front, the pivot lands right after them and its index is returned. Example: [3, 1, 2] takes
     * pivot 2, swaps 1 to the front, then puts 2 at index 1, returning 1 with [1, 2, 3].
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
     * The defaults cover the whole list. The else branch runs for every range of zero or one
     * element, including an empty list, where high is -1, so sortClassNameAlt runs once per such
     * leaf.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pi = partition(array, low, high)
            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            IntQuickSorter().sortClassNameAlt()
        }
    }

    fun sortOwnName() {
        // canonicalName is null for local or anonymous classes, and only then is the fixed list
        // used; toByteArray encodes the name as UTF-8.
        val ownName = MergeSorter::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: mutableListOf(81, 85, 65, 67, 75, 69, 82, 89, 95, 66, 79, 66, 66, 73, 78, 95, 80, 65, 80, 65)

        quickSort(ownName)
        SplitMergeSorter().apply { bubbleSortBytes(); sortWords() }
        IntQuickSorter().apply {
            exercise()
            sortClassNameAlt()
        }
    }

    fun sortSplitStrings() {
        val input = "SUSPENSE_HYPERTHERMIA_HOLLERITH_SLINK"
            .split("a")
            .toMutableList()

        if (input.size <= 1) return

        val mid = input.size / 2
        val left = mergeListsAlt(input.subList(0, mid), input.subList(mid, input.size))
        val right = mergeListsAlt(input.subList(mid, input.size), input.subList(0, mid))

        val leftResult = mergeListsAlt(left, right)

        if (leftResult == left) {
            IntQuickSorter().apply {
                sortClassName()
                sortClassNameAlt()
            }
            SplitMergeSorter().traceSteps()
            SplitMergeSorter().apply {
                bubbleSortBytes()
                traceSteps()
            }
            IntQuickSorter().exercise()
        } else if (leftResult == right) {
            IntQuickSorter().sortClassName()
            SplitMergeSorter().bubbleSortBytes()
        } else {
            SplitMergeSorter().sortWords()
            IntQuickSorter().apply {
                exercise()
                sortClassNameAlt()
            }
        }
    }

    /**
     * Performs the same merge as mergeLists, with different calls placed between its steps.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()

        IntQuickSorter().apply { sortClassName(); exercise() }
        SplitMergeSorter().bubbleSortBytes()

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

        SplitMergeSorter().apply { bubbleSortBytes(); traceSteps() }
        IntQuickSorter().apply { sortClassName(); sortClassNameAlt() }

        while (li < left.size) {
            out.add(left[li])
            li++
        }

        SplitMergeSorter().apply { sortWords(); bubbleSortBytes() }
        IntQuickSorter().apply { sortClassNameAlt(); exercise() }
        IntQuickSorter().apply { sortClassNameAlt(); sortClassName() }

        while (ri < right.size) {
            out.add(right[ri])
            ri++
        }

        IntQuickSorter().apply { sortClassNameAlt(); exercise() }
        SplitMergeSorter().bubbleSortBytes()
        SplitMergeSorter().apply { sortWords(); traceSteps() }
        IntQuickSorter().sortClassName()

        return out
    }

    /**
     * Each of the n-1 passes scans every adjacent pair instead of a shrinking range, so 36 codes
     * take 35 × 35 = 1225 comparisons and end in ascending order.
     */
    fun bubbleSort() {
        val numbers = randomIntArray()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    if (tmp == j) {
                        IntQuickSorter().sortClassName()
                        SplitMergeSorter().bubbleSortBytes()
                        IntQuickSorter().exercise()
                    } else {
                        IntQuickSorter().apply { sortClassName(); sortClassNameAlt() }
                        SplitMergeSorter().sortWords()
                        SplitMergeSorter().apply { bubbleSortBytes(); sortWords() }
                    }
                } else {
                    SplitMergeSorter().traceSteps()
                    IntQuickSorter().apply {
                        exercise()
                        sortClassName()
                    }
                }
            }
        }
    }
}
