/*
 * Bubble-sorts arrays built from random UUID text in two variants, calling sortBubble,
 * sortAndCompare and sortBubbleBranching at each comparison. The explicit import makes
 * MergeSortRunner mean sorting4.MergeSortRunner here, not the class of that name in this package.
 * Each method owns its array and creates fresh runner instances, some of them reused for two
 * calls, so calls share no state.
 */
package app.sort15

import java.util.UUID
import sorting4.MergeSortRunner

class InsertionSortRunner {
    companion object{
        /**
         * The UUID text is 36 ASCII characters, so the array has 36 elements with values from 45
         * to 102.
         */
        fun randomSeedArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }

        /**
         * Builds the same kind of array as randomSeedArray from a fresh UUID, and
         * sortWithFirstSeed uses it.
         */
        fun randomSeedArrayCopy(): IntArray { return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray() }
    }

    /**
     * Bubble-sorts a random seed array, calling the helper runners on each comparison.
     */
    fun sortWithFirstSeed() {
        val numbers = randomSeedArrayCopy()

        // For 36 elements this gives 35 × 35 = 1225 comparisons per call, because there is no
        // early exit.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    // temp, now at j + 1, is compared with the index j (0 to 34), not with a
                    // neighbouring value.
                    if (temp == j) {
                        val runner = MergeSortRunner()
                        runner.sortBubble()
                        runner.sortAndCompare()
                        MergeSortRunner().sortAndCompare()
                        val runner2 = MergeSortRunner()
                        runner2.sortAndCompare()
                        runner2.sortBubbleBranching()
                    } else {
                        val runner = MergeSortRunner()
                        runner.sortAndCompare()
                        runner.sortBubble()
                    }
                } else {
                    // Runs when the pair is already in order or equal, so it still makes four
                    // runner calls at every such comparison.
                    MergeSortRunner().sortBubble()
                    MergeSortRunner().sortBubbleBranching()
                    val runner = MergeSortRunner()
                    runner.sortAndCompare()
                    runner.sortBubbleBranching()
                }
            }
        }
    }

    /**
     * Uses the same loop as sortWithFirstSeed but is seeded from randomSeedArray, and only the
     * runner calls in each branch differ.
     */
    fun sortWithSecondSeed() {
        val numbers = randomSeedArray()

        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        MergeSortRunner().sortAndCompare()
                        val runner = MergeSortRunner()
                        runner.sortBubbleBranching()
                        runner.sortAndCompare()
                        MergeSortRunner().sortBubbleBranching()
                        MergeSortRunner().sortBubbleBranching()
                    } else {
                        MergeSortRunner().sortAndCompare()
                        val runner = MergeSortRunner()
                        runner.sortAndCompare()
                        runner.sortBubbleBranching()
                        MergeSortRunner().sortBubbleBranching()
                    }
                } else {
                    MergeSortRunner().sortBubble()
                    val runner = MergeSortRunner()
                    runner.sortBubbleBranching()
                    runner.sortBubble()
                }
            }
        }
    }
}
