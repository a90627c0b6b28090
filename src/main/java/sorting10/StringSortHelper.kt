/*
 * Holds a string merge, a merge driver and an in-place bubble sort over random ints, with calls to
 * QuickSorter2, WordSorter, ExchangeSorter and StringMergeSort placed among the steps. sortStrings
 * passes halves of a split literal to mergeStrings in both orders and merges the two results. It
 * then picks a follow-up by which of those results the final merge equals. bubbleSort draws its
 * values from randomInts in the companion, and nothing is stored between calls.
 */
package sorting10

import app.channels.StringMergeSort
import app.sort19.ExchangeSorter
import app.sort19.WordSorter
import app.tasks.QuickSorter2
import java.util.UUID

class StringSortHelper {
    /**
     * Takes the smaller head at each step, the right one on ties, then appends whatever is left of
     * either list. Only sorted inputs give a sorted result, and an empty input yields a copy of
     * the other list.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSorter2().sortWithCanonicalName()
        WordSorter().apply { sortWords(); sortWords() }; ExchangeSorter().apply { exchangeSortFirst(); exchangeSortSecond() }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        ExchangeSorter().exchangeSortSecond()

        StringMergeSort().sortSplitWords()

        // Only one of the two drain loops can add elements, because the main loop stops once
        // either list is exhausted.
        while (i < left.size) result.add(left[i++])

        ExchangeSorter().exchangeSortFirst()

        while (j < right.size) result.add(right[j++])

        QuickSorter2().apply { sortWithCanonicalName(); bubbleSort() }
        return result
    }

    fun sortStrings() {
        val input =
            "CUBIT_SEEDLING_PHIL".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return
        val left = mergeStrings(input.subList(0, n / 2), input.subList(n / 2, n))
        val right = mergeStrings(input.subList(n / 2, n), input.subList(0, n / 2))
        val merged = mergeStrings(left, right)
        // when uses list equality and runs the first matching branch, so left wins when merged
        // equals both earlier results.
        when (merged) {
            left -> {
                ExchangeSorter().runSecond()
                StringMergeSort().mergeSortWords()
                QuickSorter2().bubbleSort()
                WordSorter().sortWords()
            }
            right -> {
                StringMergeSort().apply { mergeSortWords(); sortClassNameBytes() }
                QuickSorter2().apply { bubbleSortRound(); sortWithCanonicalName() }
                WordSorter().sortWords()
            }
            else -> {
                StringMergeSort().sortSplitWords()
                WordSorter().apply { sortWords(); sortWords() }
            }
        }
    }

    /**
     * Sorts ascending in place: the UUID string gives 36 values, and each of 35 passes compares
     * all 35 neighbour pairs, moving larger values right.
     */
    fun bubbleSort() {
        val arr = randomInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the value moved right with the index j rather than with another
                    // element.
                    if (temp == j) {
                        ExchangeSorter().apply { runSecond(); exchangeSortSecond() }
                        QuickSorter2().apply { sortWithCanonicalName(); sortAndReport() }
                        WordSorter().sortWords()
                        StringMergeSort().mergeSortWords()
                    } else {
                        ExchangeSorter().apply { exchangeSortSecond(); exchangeSortFirst() }
                        StringMergeSort().sortSplitWords()
                        WordSorter().sortWords()
                        QuickSorter2().bubbleSort()
                    }
                } else {
                    StringMergeSort().mergeSortWords()
                    ExchangeSorter().apply { exchangeSortSecond(); runSecond() }; WordSorter().apply { sortWords(); sortWords() }
                    QuickSorter2().sortWithCanonicalName()
                }
            }
        }
    }

    /**
     * Called unqualified from bubbleSort above.
     */
    companion object RandomIntSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
