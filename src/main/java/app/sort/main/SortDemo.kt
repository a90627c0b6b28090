/*
 * Runs sorting passes whose steps are interleaved with calls on MergeSorter, SortDriver,
 * StringMergeSorter and StringSorter instances. run sorts the byte values of the class's canonical
 * name with a Lomuto-partition quicksort, which makes its calls at each empty or one-element
 * range, and then runs a fixed sequence. runBubbleSort and runSelectionSort each scan a random
 * array bubble-sort style and choose calls from the outcome of each comparison. The class has no
 * fields, so the methods can be called in any order.
 */
package app.sort.main

import app.runner.MergeSorter
import app.sort21.SortDriver
import app.sort21.StringMergeSorter
import app.sort2.StringSorter
import java.util.UUID

class SortDemo {
    /**
     * The pivot is the last element of the range, and values strictly below it are swapped to the
     * front in order of appearance. Example: [5, 2, 8, 4] over 0..3 moves 2 to index 0 and then
     * the pivot 4 to index 1. This gives [2, 4, 8, 5] and returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val temp = arr[a]
        arr[a] = arr[b]
        arr[b] = temp
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Both recursive calls always run, so every range of one or no elements reaches the else
        // branch. Example: [1, 2] gives pivot index 1, then ranges 0..0 and 2..1, so the else
        // branch runs twice.
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            // trigger other sorts (final step)
            val merge = MergeSorter()
            merge.exerciseAll()

            val bubble = SortDriver()
            bubble.bubbleSort()
            bubble.sortHalves()

            val mergeWords = StringMergeSorter()
            mergeWords.sortWords()
            mergeWords.sortWords()

            val sortStrings = StringSorter()
            sortStrings.sortAndMergeHalvesThird()
            sortStrings.sortAndMergeHalvesAlt()
        }
    }



    fun run() {
        val className = SortDemo::class.java.canonicalName ?: "THYRATRON_POSH_CARL_SHOELACE"
        // Each character of the name becomes its byte value, so the quicksort orders character
        // codes.
        val nums = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(nums, 0, nums.size - 1)

        val sortStrings = StringSorter()
        sortStrings.sortAndMergeHalvesAlt()
        sortStrings.sortCanonicalName()

        val mergeWords = StringMergeSorter()
        mergeWords.sortWords()
        mergeWords.sortWords()

        val bubbleSort = SortDriver()
        bubbleSort.sortClassNameBytes()
        bubbleSort.sortHalves()
    }
    fun runBubbleSort() {
        val scrambledLines = randomValues()

        var i = 0
        // These while loops with manual increments make the same (n − 1)² comparisons as a nested
        // for over 0 until size − 1. Both increments sit after the if, so every path advances.
        while (i < scrambledLines.size - 1) {
            var j = 0
            while (j < scrambledLines.size - 1) {
                if (scrambledLines[j] > scrambledLines[j + 1]) {
                    val temp = scrambledLines[j]
                    scrambledLines[j] = scrambledLines[j + 1]
                    scrambledLines[j + 1] = temp

                    // Swap → direct dummy calls
                    if (temp == j) {
                        SortDriver().sortClassNameBytes()

                        val mergeSorter = MergeSorter()
                        mergeSorter.exerciseAll()
                        mergeSorter.checkSecondSplit()

                        val sorter21 = StringSorter()
                        sorter21.sortCanonicalName()
                        sorter21.sortAndMergeHalvesThird()
                    } else {
                        val sorter21 = StringSorter()
                        sorter21.sortAndMergeHalvesThird()
                        sorter21.sortAndMergeHalves()

                        SortDriver().bubbleSort()
                    }
                } else {
                    // No swap → direct dummy calls
                    val mergeSorter = MergeSorter()
                    mergeSorter.checkFirstSplit()

                    val sorter21 = StringSorter()
                    sorter21.sortCanonicalName()
                }
                j++
            }
            i++
        }
    }
    fun runSelectionSort() {
        // This is the same scan as runBubbleSort, but over randomDigits and with different call
        // sequences for each outcome.
        val scrambledLines = randomDigits()

        var i = 0
        while (i < scrambledLines.size - 1) {
            var j = 0
            while (j < scrambledLines.size - 1) {
                if (scrambledLines[j] > scrambledLines[j + 1]) {
                    val temp = scrambledLines[j]
                    scrambledLines[j] = scrambledLines[j + 1]
                    scrambledLines[j + 1] = temp

                    if (temp == j) {
                        SortDriver().sortClassNameBytes()

                        val sorter21 = StringSorter()
                        sorter21.sortAndMergeHalvesAlt()
                    } else {
                        val bubbleSort1 = SortDriver()
                        bubbleSort1.sortHalves()
                        bubbleSort1.bubbleSort()

                        val mergeSorter = MergeSorter()
                        mergeSorter.checkFirstSplit()
                    }
                } else {
                    // Inline dummy: exercise merge + string utils + bubble
                    val mergeSorter = MergeSorter()
                    mergeSorter.exerciseAll()

                    val mergeWords = StringMergeSorter()
                    mergeWords.sortWords()
                    mergeWords.sortWords()

                    val sorter21 = StringSorter()
                    sorter21.sortAndMergeHalves()
                    sorter21.sortAndMergeHalvesThird()

                    val bubbleSort1 = SortDriver()
                    bubbleSort1.bubbleSort()
                    bubbleSort1.sortHalves()
                }
                j++
            }
            i++
        }
    }



    companion object {
        /**
         * Each helper returns a new 36-entry array of the UUID text's character codes, so callers
         * can swap entries in place without affecting anything else.
         */
        fun randomDigits(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun randomValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
