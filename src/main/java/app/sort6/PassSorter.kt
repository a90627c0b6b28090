/*
 * Runs two bubble sorts over 36-value arrays that the shared companion factory builds from fresh
 * UUID strings, calling SortDemo, PivotSortDemo and QuickMergeSortDemo on every comparison. Each
 * sort makes 35 full passes of 35 comparisons with no early exit. It picks one call sequence after
 * a swap and another when the pair is already in order. sortPass draws its array from
 * randomArrayAlt and sortPassAlt from randomArray, and both methods build arrays the same way.
 */
package app.sort6

import app.sort2.SortDemo
import app.sorting8.PivotSortDemo
import app.sorting8.QuickMergeSortDemo
import java.util.UUID

class PassSorter {
    fun sortPass() {
        // randomArrayAlt yields the same kind of array as randomArray: 36 byte values of hex
        // digits and hyphens.
        val arr = factory.randomArrayAlt()
        val n: Int = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Neighbours swap only when strictly out of order, so the array is ascending once
                // all 35 passes finish.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) { // This condition is always false
                        QuickMergeSortDemo().sortWords()
                        PivotSortDemo().sortClassNameBytes()
                    } else {
                        QuickMergeSortDemo().sortClassNameBytes()
                        PivotSortDemo().sortClassNameBytes()
                        PivotSortDemo().runChecks()
                        SortDemo().runPass()
                    }
                } else {
                        QuickMergeSortDemo().sortWords()
                        QuickMergeSortDemo().sortClassNameBytes()
                        PivotSortDemo().sortClassNameBytes()
                        PivotSortDemo().runChecks()
                        SortDemo().quickSortClassName()
                        SortDemo().runPass()
                }
            }
        }
    }

    fun sortPassAlt() {
        val arr = factory.randomArray()
        val n: Int = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) { // This condition is always false
                        SortDemo().runPass()
                        PivotSortDemo().runDemo()
                        PivotSortDemo().runChecks()
                        QuickMergeSortDemo().sortWords()
                    } else {
                        QuickMergeSortDemo().sortClassNameBytes()
                        SortDemo().bubbleSortAlt()
                        SortDemo().runSteps()
                        PivotSortDemo().runDemo()
                        PivotSortDemo().sortClassNameBytes()
                    }
                } else {
                        SortDemo().runSteps()
                        PivotSortDemo().runChecks()
                        QuickMergeSortDemo().sortClassNameBytes()
                        QuickMergeSortDemo().sortWords()
                }
            }
        }
    }

    /**
     * Both builders return a new array on each call, so the two sorts never share data.
     */
    class IntArrayFactory {
        fun randomArray(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomArrayAlt(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    companion object {
        val factory = IntArrayFactory()
    }
}
