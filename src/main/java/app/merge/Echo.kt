/*
 * words is sorted once at construction; both methods merge two ascending lists and discard what
 * merge returns.
 */
package app.merge

import passes.SortPasses

/**
 * Merges a sorted word list with itself: repeat() merges two copies of the words (each word then
 * appears twice, side by side); reverb() merges the list with its reversed copy sorted back.
 */
class Echo {
    private val words = "CANTOR_BELFRY_ARPEGGIO_DIRGE_ETUDE".split("_").sorted()

    fun repeat() {
        SortPasses.merge(words, words)
    }

    fun reverb() {
        // reversed() returns a new list, so sorting it leaves words untouched.
        val reversed = words.reversed().toMutableList()
        // Insertion sort puts the reversed copy back in ascending order before the merge.
        SortPasses.insertionSort(reversed)
        SortPasses.merge(words, reversed)
    }
}
