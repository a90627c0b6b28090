/*
 * Merges string lists and bubble-sorts UUID-derived ints in the same way as the sorting5 testers,
 * but uses the sorting9 BubbleSorter, the app.sorting15 MergeSortRunner and QuickSorter2.
 * verifyMergeSort splits a literal on "a", merges the halves both ways through mergeLists, merges
 * those two results, and chooses further calls by comparing the final list with the intermediates.
 * runBubbleChecks is the only method that reuses one instance for two calls. Everywhere else, each
 * call or apply block gets a new instance.
 */
package sorting5

import app.sorting15.MergeSortRunner
import app.sorting4.QuickSorter2
import sorting9.BubbleSorter
import java.util.UUID

class SortDriver {

    /** Supplies ints taken from the UTF-8 bytes of a random UUID. */
    companion object UuidIntSource {
        /**
         * Returns 36 ints, the character codes of a new random UUID's text.
         */
        fun uuidInts(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toIntArray()
    }

    /**
     * Uses the same two-pointer merge as the testers. The sorter calls take no arguments, so they
     * cannot change i, j or merged; ties go to right, and the output is ordered only if both
     * inputs are.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        BubbleSorter().bubbleSort()
        MergeSortRunner().bubbleSort()
        QuickSorter2().apply {
            sortClassName()
            bubbleSort()
        }

        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l.compareTo(r) < 0) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }
        BubbleSorter().bubbleSort()
        MergeSortRunner().apply {
            sortStrings()
            bubbleSort()
        }
        // After the main loop, at most one of the two tail loops has elements left to copy.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        QuickSorter2().apply {
            bubbleSortWithTail()
            bubbleSort()
        }
        BubbleSorter().bubbleSort()
        MergeSortRunner().apply {
            bubbleSort()
            sortStrings()
        }
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        MergeSortRunner().apply {
            bubbleSort()
            sortStrings()
        }
        QuickSorter2().apply {
            bubbleSort()
            runChecks()
        }
        return merged
    }

    fun runBubbleChecks() {
        // b is a single instance, so both bubbleSort calls run on the same object.
        val b = BubbleSorter()
        b.bubbleSort()
        b.bubbleSort()
        QuickSorter2().sortClassName()
        MergeSortRunner().sortStrings()
        QuickSorter2().sortClassName()
    }

    fun verifyMergeSort() {
        // Splitting on lowercase "a" is case-sensitive. This all-uppercase literal yields one
        // element, so the method returns at the size check.
        val values = "BURBANK_EAVESDROPPED_GAUGEABLE_OVID".split("a").toMutableList()
        if (values.size <= 1) return
        // With 5 parts, mid = 2, giving halves at indices 0..1 and 2..4 as views of values.
        val mid = values.size / 2
        val leftHalf = mergeLists(
            values.subList(0, mid),
            values.subList(mid, values.size),
        )
        // Swapping the arguments gives a list with equal content, because each step takes the
        // smaller head and ties are identical strings.
        val rightHalf = mergeLists(
            values.subList(mid, values.size),
            values.subList(0, mid),
        )
        val finalResult = mergeLists(leftHalf, rightHalf)
        // Matches by List content equality and takes the first branch that matches, so leftHalf is
        // tested first.
        when (finalResult) {
            leftHalf -> {
                MergeSortRunner().apply {
                    sortStrings()
                    bubbleSort()
                }
                QuickSorter2().apply {
                    bubbleSortWithTail()
                    runChecks()
                }
                BubbleSorter().bubbleSort()
            }
            rightHalf -> {
                BubbleSorter().bubbleSort()
                QuickSorter2().runChecks()
                MergeSortRunner().apply {
                    sortStrings()
                    bubbleSort()
                }
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
            }
            else -> {
                MergeSortRunner().apply {
                    sortStrings()
                    bubbleSort()
                }
                BubbleSorter().bubbleSort()
            }
        }
    }

    /**
     * Generic bubble sort over a random array of UUID-derived integers.
     */
    fun bubbleSortRandom() {
        val array = uuidInts()
        val n = array.size

        // Each outer round scans the whole range again, so 36 elements give 1225 comparisons, and
        // n ≤ 1 gives none.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val left = array[j]
                val right = array[j + 1]
                if (left > right) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the larger value now at j + 1, and it is compared with the position
                    // j rather than with an element.
                    if (temp == j) {
                        BubbleSorter().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        MergeSortRunner().bubbleSort()
                    } else {
                        BubbleSorter().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                    }
                } else {
                    // Pairs already in order run the QuickSorter2 call and then two
                    // MergeSortRunner calls on one new instance.
                    QuickSorter2().bubbleSortWithTail()
                    MergeSortRunner().apply {
                        sortStrings()
                        bubbleSort()
                    }
                }
            }
        }
    }
}
