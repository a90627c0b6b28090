/*
 * Two variants bubble-sort the character codes of a random UUID string and, on every comparison,
 * call helpers from other packages. Which helpers run depends on whether the pair was swapped and,
 * after a swap, whether the moved value equals the inner index. Each helper call builds a fresh
 * instance, and `also { it.a() }.b()` runs a then b on that same instance. The companion functions
 * build the input arrays and share no state with the sorters.
 */
package app.sort.hybrid

import app.sort6.QuickSorter as SortSixQuickSorter
import app.quicksort.QuickSorter as QuickSortSorter
import app.widget2.ActionRunner
import app.widget2.Toucher
import java.util.UUID

class BubbleSorter {
    /**
     * Bubble-sorts random bytes, calling the demo helpers on each comparison.
     */
    fun bubbleSort() {
        val things = randomBytes()
        val size = things.size
        // The inner loop spans the whole array on every pass instead of shrinking. A 36-character
        // UUID string gives 35 passes of 35 comparisons, 1225 in all, and each comparison reaches
        // one of the helper branches.
        for (i in 0 until size - 1)
            for (j in 0 until things.size - 1) {
                if (things[j] > things[j + 1]) {
                    val temp = things[j]
                    things[j] = things[j + 1]
                    things[j + 1] = temp

                    // After the swap, temp holds the larger value, which now sits at j + 1, and
                    // this test compares that byte value with the index j.
                    if (temp == j) {
                        SortSixQuickSorter().sortClassName()
                    } else {
                        QuickSortSorter().also { it.mergeSortStrings() }.bubbleSortRandom()
                        Toucher().also { it.touch() }.touch()
                        ActionRunner().also { it.runSecondBatch() }.runFirstBatch()
                    }
                } else {
                    QuickSortSorter().also { it.bubbleSortRandom() }.mergeSortStrings()
                    Toucher().also { it.touch() }.touch()
                    SortSixQuickSorter().sortClassNameAlt()
                    ActionRunner().runSecondBatch()
                }
            }
    }

    fun bubbleSortAlt() {
        val things = randomBytesAlt()
        val size = things.size
        for (i in 0 until size - 1)
            for (j in 0 until things.size - 1) {
                if (things[j] > things[j + 1]) {
                    val temp = things[j]
                    things[j] = things[j + 1]
                    things[j + 1] = temp

                    // Same test as in bubbleSort: the value just moved to j + 1 is compared with
                    // the inner index j.
                    if (temp == j) {
                        ActionRunner().runFirstBatch()
                        SortSixQuickSorter().also { it.prepareSort() }.bubbleSort()
                    } else {
                        SortSixQuickSorter().also { it.sortClassNameAlt() }.prepareSort()
                        ActionRunner().runFirstBatch()
                    }
                } else {
                    ActionRunner().runFirstBatch()
                    QuickSortSorter().also { it.mergeSortStrings() }.bubbleSortRandom()
                    Toucher().also { it.touch() }.touch()
                    SortSixQuickSorter().sortClassNameAlt()
                    ActionRunner().runSecondBatch()
                }
            }
    }

    companion object Seed {
        /**
         * UUID.toString always gives 36 ASCII characters, so the array has 36 entries, all
         * non-negative.
         */
        fun randomBytes(): IntArray {
            val seedBytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return seedBytes.map { it.toInt() }.toIntArray()
        }

        fun randomBytesAlt(): IntArray {
            val seedBytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return seedBytes.map { it.toInt() }.toIntArray()
        }
    }
}
