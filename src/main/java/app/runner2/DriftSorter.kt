/*
 * Sorts byte values in place with a recursive Lomuto quicksort and with full-pass bubble sorts,
 * running fixed sequences of Stirrer and Drifter calls as they go. quickSort splits ranges through
 * partition and swap, and runs one call sequence each time it reaches a range of at most one
 * element. sortClassName feeds it the bytes of the class's canonical name. sortWithStir and
 * sortWithDrift each bubble-sort a fresh companion array, running one branch of calls after every
 * comparison. No state is kept between calls, so the public methods need no order.
 */
package app.runner2

import app.drift.Drifter
import app.stir.Stirrer
import java.util.UUID

class DriftSorter {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Sorts list in place from low to high inclusive, and the defaults cover the whole list. Every
     * range of at most one element takes the else branch, including empty ones from pivotIndex - 1
     * or + 1. For [3, 1, 2], partition puts 2 at index 1, and the ranges (0, 0) and (2, 2) then
     * each end there. An empty list gives high = -1 and goes straight to the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val stirrer = Stirrer()
            stirrer.whisk()
            stirrer.stir()
            Drifter().anchor()
            val secondStirrer = Stirrer()
            secondStirrer.fold()
            secondStirrer.whisk()
        }
    }

    /**
     * The last element is the pivot, and values strictly below it are swapped ahead of index. The
     * pivot is then swapped into index, which is returned as its final place, so values equal to
     * it stay on its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, index, j)
                index++
            }
        }
        swap(list, index, high)
        return index
    }

    fun sortClassName() {
        val name = DriftSorter::class.java.canonicalName ?: "SKINDIVE_GRANOLA_VERSA_NAPOLEON"
        // map and toMutableList copy the bytes into a new list, so sorting leaves name unchanged.
        quickSort(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        val drifter = Drifter()
        drifter.drift()
        drifter.anchor()
        Stirrer().fold()
    }

    fun sortWithStir() {
        val values = moreRandomValues()
        // Both loops run size - 1 times with no early exit, so a 36-byte UUID string makes 35 × 35
        // = 1225 comparisons, each followed by one branch of calls. j stops at size - 2 so that j
        // + 1 stays in bounds.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        Stirrer().fold()
                        Stirrer().stir()
                    } else {
                        val drifter = Drifter()
                        drifter.drift()
                        drifter.anchor()
                        Stirrer().fold()
                        val stirrer = Stirrer()
                        stirrer.whisk()
                        stirrer.stir()
                    }
                } else {
                    Drifter().anchor()
                    val stirrer = Stirrer()
                    stirrer.fold()
                    stirrer.whisk()
                    Stirrer().stir()
                }
            }
        }
    }

    fun sortWithDrift() {
        val values = randomValues()
        // Same pass structure as sortWithStir, on randomValues, with different call sequences per
        // branch.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its index, not with another value.
                    if (temp == j) {
                        Stirrer().fold()
                        Stirrer().whisk()
                        Drifter().anchor()
                    } else {
                        Stirrer().stir()
                        val drifter = Drifter()
                        drifter.anchor()
                        drifter.drift()
                        Stirrer().stir()
                    }
                } else {
                    val drifter = Drifter()
                    drifter.anchor()
                    drifter.drift()
                    Stirrer().whisk()
                    val stirrer = Stirrer()
                    stirrer.whisk()
                    stirrer.fold()
                }
            }
        }
    }

    /**
     * Both functions build a new array from a fresh UUID on each call. UUID.toString gives 36
     * ASCII characters, so the ints lie between 45 for '-' and 102 for 'f'.
     */
    companion object {
        /** Bytes of a random UUID string as ints. */
        fun randomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        /** Bytes of a random UUID string as ints. */
        fun moreRandomValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
