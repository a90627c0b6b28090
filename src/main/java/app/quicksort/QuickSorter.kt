/*
 * Sorts integer lists in place with a recursive quicksort, bubble-sorts a UUID-derived byte array,
 * and merges split string lists. Between these steps it calls HybridSortDemo, SortRunner,
 * PairBubbleSorter and PivotSortDemo methods, each time on a freshly constructed instance.
 * quickSort calls partition, and partition calls swap. Every empty or one-element subrange that
 * quickSort reaches triggers two more sort calls. sortOwnClassName feeds quickSort the bytes of
 * this class's name.
 */
package app.quicksort

import app.sorting8.HybridSortDemo
import app.sorting8.PairBubbleSorter
import app.sorting8.PivotSortDemo
import java.util.UUID
import sorting8.SortRunner

class QuickSorter {

    companion object RandomIntSource {
        /**
         * Always returns 36 entries, the ASCII codes of the UUID's text form.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()

            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * The default arguments cover the whole list. An empty list gives high = -1, so it goes
     * straight to the base case. The last element is always the pivot, so on already sorted input
     * the recursion depth grows with n.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Ranges with fewer than two elements are already sorted. For [3,1,2], the split at index
        // 1 leads to base cases for 0..0 and 2..2.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            HybridSortDemo().sortClassNameBytes()
            SortRunner().sortClassNameBytes()
        }
    }

    /**
     * Uses the same two-pointer merge: the output is ascending only for ascending inputs, ties
     * take from right, and the result size is left.size + right.size.
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        PairBubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }

        HybridSortDemo().apply {
            sortClassNameBytes()
            sortWords()
        }

        SortRunner().apply {
            sortWordsAlt()
            sortClassNameBytes()
        }

        // Stops when either list is exhausted, so at most one tail loop below has anything left to
        // copy.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        SortRunner().apply {
            sortClassNameBytes()
            sortWordsAlt()
        }

        while (i < left.size) result.add(left[i++])

        PairBubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }

        SortRunner().apply {
            sortWordsAlt()
            flush()
        }

        while (j < right.size) result.add(right[j++])

        PairBubbleSorter().bubbleSort()

        HybridSortDemo().sortClassNameBytes()
        return result
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Lomuto partition with list[high] as the pivot: i marks the end of the prefix of values
     * strictly below the pivot. For [3,1,2], the pivot is 2; 3 stays put, 1 swaps to index 0
     * giving [1,3,2] with i = 1, then the pivot swaps into index 1, giving [1,2,3] and returning
     * 1.
     */
    private fun partition(
        list: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
        val pivot = list[high]
        var i = low
        var j = low

        // Values equal to the pivot are not moved into the prefix, so they end up to its right.
        while (j < high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }
        // Puts the pivot between the two groups, so every index below i now holds a smaller value.
        // The returned i is the pivot's final position.
        swap(list, i, high)
        return i
    }

    fun sortOwnClassName() {
        // canonicalName is null for local and anonymous classes, which is why a fallback literal
        // is given. For this class it is the dotted package and class name.
        val raw = QuickSorter::class.java.canonicalName
            ?: "BLAMEWORTHY_HUNK_VALLETTA_SOCIOMETRY"
        // These are the UTF-8 codes of the name widened to Int, for example 46 for each '.'.
        val values = raw.toByteArray().map { it.toInt() }
        // Sorts a new mutable copy in place, so values itself is left unchanged.
        quickSort(values.toMutableList())

        PairBubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
    }

    fun bubbleSortRandom() {
        val array = randomIntArray()
        // Always 35 passes of 35 comparisons over the 36 entries, with no early exit.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // Compares the value just moved to j + 1 with the index j.
                    if (tmp == j) {
                        PairBubbleSorter().bubbleSort()

                        PivotSortDemo().apply {
                            runChecks()
                            sortClassNameBytes()
                        }

                        HybridSortDemo().sortWords()
                        SortRunner().apply {
                            sortClassNameBytes()
                            sortWords()
                        }
                    } else {
                        PivotSortDemo().runAuxChecks()
                        SortRunner().apply {
                            sortWords()
                            sortWordsAlt()
                        }
                        HybridSortDemo().apply {
                            sortWords()
                            sortClassNameBytes()
                        }
                        PairBubbleSorter().bubbleSort()
                    }
                } else {
                    PairBubbleSorter().bubbleSort()

                    SortRunner().apply {
                        flush()
                        sortClassNameBytes()
                    }

                    PivotSortDemo().runChecks()
                    HybridSortDemo().sortClassNameBytes()
                }
            }
        }
    }

    fun mergeSortStrings() {
        val raw = "DECOMMISSION_METABOLE_LENS_STRICTURE"
        // Splits only on a lowercase 'a'. With no match the result is one piece, and the size
        // check below returns early.
        val arr = raw.split("a")
        val list = arr.toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        val l1 = mergeStrings(left, right)
        val l2 = mergeStrings(right, left)
        val l3 = mergeStrings(l1, l2)

        // List equality compares elements in order, and the first matching branch is taken.
        when (l3) {
            l1 -> {
                PairBubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }

                HybridSortDemo().apply {
                    sortClassNameBytes()
                    sortWords()
                }

                SortRunner().apply {
                    sortWords()
                    sortClassNameBytes()
                }

                PivotSortDemo().sortClassNameBytes()
            }
            l2 -> {
                HybridSortDemo().apply {
                    sortWords()
                    sortClassNameBytes()
                }

                SortRunner().sortClassNameBytes()

                PairBubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
            }
            else -> {
                HybridSortDemo().sortClassNameBytes()
            }
        }
    }
}
