/*
 * Runs two bubble-sort variants over arrays built from random UUID text, calling MergeSorter,
 * MergePass and SwapSorter helpers at every comparison, and offers two fixed helper sequences.
 * Each method builds its own array and its own helper instances, so the methods share no state and
 * can be called in any order. sortWithFirstSeed and sortWithSecondSeed differ only in their seed
 * function and in which helpers each branch calls.
 */
package app.sort15

import app.merge.MergePass
import app.merge.MergeSorter
import app.sorting10.SwapSorter
import java.util.UUID

class ExchangeSortRunner {
    companion object {
        /**
         * Encodes the 36-character UUID text, one element per character, so every value lies
         * between 45 and 102.
         */
        fun randomSeedArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }

        /**
         * Builds the same kind of array as randomSeedArray, and each call draws its own UUID.
         */
        fun randomSeedArrayCopy(): IntArray { return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray() }
    }

    /**
     * Bubble-sorts a random seed array, calling the helper sorters on each comparison.
     */
    fun sortWithFirstSeed() {
        val numbers = randomSeedArrayCopy()

        // A 36-element array gives 35 passes of 35 comparisons each, with no early exit once the
        // array is sorted.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    // Compares the value just moved to j + 1 with the index j, which runs from 0
                    // to 34.
                    if (temp == j) {
                        MergeSorter().runChecks()
                        MergePass().runPass()
                    } else {
                        SwapSorter().bubbleSort()
                        val mergeSorter = MergeSorter()
                        mergeSorter.bubbleSortRandom()
                        mergeSorter.runMergeSortAlt()
                    }
                } else {
                    // Runs whenever the pair is already in order, and this includes equal
                    // neighbours.
                    SwapSorter().runOnce()
                    MergeSorter().bubbleSortRandom()
                    val mergePass = MergePass()
                    // This branch calls reset before runPass, while the swap branch of
                    // sortWithSecondSeed calls runPass first and then reset.
                    mergePass.reset()
                    mergePass.runPass()
                    val swapSorter = SwapSorter()
                    swapSorter.sortByClassName()
                    swapSorter.runOnce()
                }
            }
        }
    }

    fun sortWithSecondSeed() {
        val numbers = randomSeedArray()

        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        MergePass().runPass()
                        MergeSorter().runChecks()
                        SwapSorter().sortByClassName()
                    } else {
                        val swapSorter = SwapSorter()
                        swapSorter.bubbleSort()
                        swapSorter.runOnce()
                        MergeSorter().runMergeSortAlt()
                        val mergePass = MergePass()
                        mergePass.runPass()
                        mergePass.reset()
                    }
                } else {
                    val mergeSorter = MergeSorter()
                    mergeSorter.runMergeSort()
                    mergeSorter.runMergeSortAlt()
                    MergePass().runPass()
                }
            }
        }
    }

    /**
     * Makes two helper calls without building or sorting an array.
     */
    fun runSelfCheck() {
        SwapSorter().sortByClassName()
        MergeSorter().bubbleSortRandom()
    }

    /**
     * Calls runOnce after sortByClassName on each of two separate SwapSorter instances.
     */
    fun runAll() {
        MergeSorter().bubbleSortRandom()
        val mergePass = MergePass()
        mergePass.reset()
        mergePass.runPass()
        val swapSorter = SwapSorter()
        swapSorter.sortByClassName()
        swapSorter.runOnce()
        val swapSorter2 = SwapSorter()
        swapSorter2.sortByClassName()
        swapSorter2.runOnce()
    }
}
