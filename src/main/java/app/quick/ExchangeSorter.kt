/*
 * Builds an array of character codes from a random UUID string, bubble-sorts it in place, and
 * calls into other sorter classes after every comparison. The companion supplies the array, and
 * sortArray owns it for the length of the call. Which helper classes run depends on whether a swap
 * happened. After a swap, it also depends on whether the moved value equals the inner index.
 */
package app.quick

import app.sort.MergeSorter
import app.sort10.ListSortDemo
import app.sort10.TaskRunner
import app.sorter.HybridSortDemo
import java.util.UUID

class ExchangeSorter {

    companion object UuidArrays {
        /**
         * The UUID text is 36 characters of lowercase hex digits and hyphens, so the array always
         * has 36 entries, each between 45 and 102.
         */
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun sortArray() {
        val numbers = randomInts()
        // Both loops run over indices 0 to 34, so each call makes 35 × 35 = 1225 comparisons with
        // no early exit. The inner bound keeps j + 1 inside the array.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val hybrid = HybridSortDemo()
                        hybrid.sortOrderTwo()

                        val taskRunner = TaskRunner()
                        taskRunner.runTasks()
                        taskRunner.bubbleSortRandom()
                    } else {
                        val listSorter = ListSortDemo()
                        listSorter.sortCanonicalNameMirror()
                        listSorter.sortCanonicalName()

                        val taskRunner = TaskRunner()
                        taskRunner.runTasks()
                        taskRunner.bubbleSortRandom()

                        val mergeSorter = MergeSorter()
                        mergeSorter.sortStrings()
                        mergeSorter.sortInts()

                        val hybridSorter = HybridSortDemo()
                        hybridSorter.sortOrderTwo()
                        hybridSorter.sortOrderThree()
                    }
                } else {
                    val hybrid = HybridSortDemo()
                    hybrid.sortOrderThree()
                    hybrid.compareThreeWays()
                }
            }
        }
    }
}
