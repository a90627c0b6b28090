/*
 * Keeps no state: each method builds a new code array through SortPasses, sorts it and keeps no
 * result.
 */
package app.order

import passes.SortPasses

/**
 * Sorts random data: bubbleSortRandom() and selectionSortRandom() each sort a fresh UUID's
 * character codes; sortClassName() sorts the bytes of this class's name.
 */
class RandomSorter {

    fun bubbleSortRandom() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun selectionSortRandom() {
        SortPasses.selectionSort(SortPasses.randomCodes(), false)
    }

    fun sortClassName() {
        val values = SortPasses.nameCodes(RandomSorter::class.java, "ORDER_RANDOM_SORTER")
        SortPasses.insertionSort(values)
    }
}
