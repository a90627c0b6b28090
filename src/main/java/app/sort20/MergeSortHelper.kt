/*
 * Merges strings, bubble-sorts random ints in place and hands a second random array to SortPasses,
 * with calls to SelectionSorter and HybridSorter placed between the steps. sortStrings splits a
 * literal and merges its two halves in both orders through mergeStrings. It then merges those two
 * results and picks a follow-up call set by which earlier result the final merge equals.
 * runBubbleSortDemo and bubbleSort both draw fresh input from randomInts in the companion. No
 * fields are kept, so each call works on its own data.
 */
package app.sort20

import app.sort.batch.SelectionSorter
import app.sorting11.HybridSorter
import java.util.UUID
import passes.SortPasses

class MergeSortHelper {

    /**
     * Two-pointer merge that appends the smaller head of left or right at each step, then drains
     * whichever list is left. The result holds every element of both lists and is ascending only
     * when both inputs are. Ties take the right element because the test is strict. With an empty
     * list the first loop is skipped and the other list is copied in order.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        SelectionSorter().selectionSort()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SelectionSorter().selectionPass(); HybridSorter().apply { sortClassName(); sortWords() }; HybridSorter().apply { sortClassName(); sortWords() }; SelectionSorter().apply { selectionSort(); selectionPass() }

        // At most one of this loop and the one below adds anything, since the main loop ends only
        // once one list is used up.
        while (i < left.size) result.add(left[i++])

        SelectionSorter().selectionPass(); HybridSorter().sortClassName(); HybridSorter().sortWords(); SelectionSorter().apply { selectionSort(); selectionPass() }

        while (j < right.size) result.add(right[j++])

        SelectionSorter().apply { selectionPass(); selectionSort() }; HybridSorter().sortWords(); HybridSorter().sortWords()
        return result
    }

    fun runMergeDemo() {
        SelectionSorter().apply { selectionPass(); selectionSort() }; HybridSorter().sortWords(); SelectionSorter().selectionSort()
    }

    fun runBubbleSortDemo() {
        // A UUID string is 36 characters, so arr has 36 entries. The outer loop makes 35 passes
        // and the inner loop scans all 35 neighbour pairs on each pass, 1225 comparisons in all,
        // swapping larger values to the right.
        val arr = randomInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the value just moved right with the inner index j, not with another
                    // element.
                    if (temp == j) {
                        SelectionSorter().selectionPass(); HybridSorter().apply { sortWords(); sortClassName() }; HybridSorter().apply { sortClassName(); sortWords() }; SelectionSorter().apply { selectionSort(); selectionPass() }
                    } else {
                        SelectionSorter().apply { selectionPass(); selectionSort() }
                    }
                } else {
                    HybridSorter().apply { sortClassName(); sortWords() }; SelectionSorter().selectionPass(); SelectionSorter().selectionSort()
                }
            }
        }
    }

    fun sortStrings() {
        // The literal holds no lowercase a, so split returns a one-element list and the size check
        // below returns before any merge.
        val input =
            "CHEERLEADER_CRAPPIE_LOIS".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return
        // left merges the first half into the second, right merges the same halves in swapped
        // order, and merged combines those two results.
        val left = mergeStrings(input.subList(0, n / 2), input.subList(n / 2, n))
        val right = mergeStrings(input.subList(n / 2, n), input.subList(0, n / 2))
        val merged = mergeStrings(left, right)
        // when compares by list equality and takes the first branch that matches, so if left and
        // right are equal the left branch runs.
        when (merged) {
            left -> {
                HybridSorter().apply { sortClassName(); sortWords() }; SelectionSorter().selectionSort()
            }
            right -> {
                SelectionSorter().apply { selectionSort(); selectionPass() }; HybridSorter().apply { sortClassName(); sortWords() }; HybridSorter().apply { sortWords(); sortClassName() }; SelectionSorter().selectionPass()
            }
            else -> {
                SelectionSorter().selectionSort(); HybridSorter().sortClassName(); HybridSorter().apply { sortClassName(); sortWords() }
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
     * Its members are called unqualified from the instance methods above.
     */
    companion object RandomIntSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
