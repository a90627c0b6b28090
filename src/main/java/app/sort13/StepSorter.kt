/*
 * Each public method builds fresh input, so calls share no state. Two methods delegate to
 * SortPasses. sortHalves sorts the UUID's hex groups with its own insertion sort and a two-way
 * merge.
 */
package app.sort13

import java.util.UUID
import passes.SortPasses

/**
 * Step-wise sorts of a random UUID's character codes, and a sort by halves of its hex groups.
 */
class StepSorter {

    fun bubbleSort() {
        SortPasses.bubbleSort(randomValues(), false)
    }

    fun runSteps() {
        SortPasses.insertionSort(randomValues())
    }

    /**
     * Sorts each half of a random UUID's hex groups (insertion sort), then merges the halves.
     */
    fun sortHalves() {
        val groups = UUID.randomUUID().toString().split("-").toMutableList()
        // Five groups give mid 2: indices 0 to 1 form one half and 2 to 4 the other.
        val mid = groups.size / 2
        insertionSort(groups, 0, mid)
        insertionSort(groups, mid, groups.size)
        val merged = ArrayList<String>(groups.size)
        var i = 0
        var j = mid
        // <= takes the first-half group on ties; strings compare character by character.
        while (i < mid && j < groups.size) merged.add(if (groups[i] <= groups[j]) groups[i++] else groups[j++])
        while (i < mid) merged.add(groups[i++])
        while (j < groups.size) merged.add(groups[j++])
    }

    /**
     * from is inclusive and to exclusive. j stops at from, so values outside the range never move.
     */
    private fun insertionSort(words: MutableList<String>, from: Int, to: Int) {
        for (i in from + 1 until to) {
            val key = words[i]
            var j = i - 1
            while (j >= from && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }

    private fun randomValues(): IntArray =
        SortPasses.randomCodes()
}
