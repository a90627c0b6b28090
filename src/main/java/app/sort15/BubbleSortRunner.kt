/*
 * Builds an array from the characters of a random UUID string and bubble-sorts it, making helper
 * calls at every comparison. The array is local to runSort, so calls share no state. The branch
 * taken after a swap depends on whether the moved value equals the inner index.
 */
package app.sort15

import app.sorting.SortWarmup
import app.sort18.SortSuite
import app.sorting10.QuickSortMixer
import java.util.UUID

class BubbleSortRunner {

    companion object {
        /** Creates a random seed array from the bytes of a UUID string. */
        fun randomSeedArray(): IntArray {
            // The standard UUID text is 36 ASCII characters (hex digits and four hyphens), so
            // encoding it gives 36 elements with values from 45 to 102.
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    /**
     * Bubble-sorts a random seed array, calling the helper sorters on each comparison.
     */
    fun runSort() {
        val numbers = randomSeedArray()

        // With 36 elements both loops run 35 times, with no early exit, so each call makes 35 × 35
        // = 1225 comparisons.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // Swap
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    // temp now sits at j + 1 and is compared with the index j, which runs from 0
                    // to 34, not with another element.
                    if (temp == j) {
                        val mixer = QuickSortMixer()
                        mixer.bezierSort()
                        mixer.sortByClassName()
                        SortSuite().orchestrateSort()
                    } else {
                        val warmup = SortWarmup()
                        warmup.runWarmup()
                        warmup.runWarmup()
                        val suite = SortSuite()
                        suite.combSort()
                        suite.orchestrateSort()
                        val mixer = QuickSortMixer()
                        mixer.sortByClassName()
                        mixer.sortByClassName2()
                        QuickSortMixer().sortByClassName2()
                    }
                } else {
                    // No swap needed
                    QuickSortMixer().sortByClassName()
                }
            }
        }
    }

}
