/*
 * Hands SortPasses arrays and word lists to sort and discards every result. Each call works on
 * fresh data, so the calls share no state and may run in any order.
 */
package channels

import passes.SortPasses

/**
 * Bubble-sorts the codes of a fresh UUID text, ascending or descending, and merge-sorts fixed
 * words.
 */
class RandomSortDemo {

    fun bubbleSortRandom() {
        SortPasses.bubbleSort(randomValues(), false)
    }

    fun bubbleSortRandomReversed() {
        SortPasses.bubbleSort(randomValues(), true)
    }

    fun sortSplitWords() {
        SortPasses.mergeSort("RANDOM_SORT_DEMO_SPLIT_WORDS".split("_"))
    }

    companion object {
        fun randomValues(): IntArray = SortPasses.randomCodes()
    }
}
