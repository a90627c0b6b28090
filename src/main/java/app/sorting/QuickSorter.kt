/*
 * Builds int arrays from a random UUID string or from this class's binary name and hands them to
 * the SortPasses bubble, selection and quick sorts. Nothing is kept between calls.
 */
package app.sorting

import java.util.UUID
import passes.SortPasses

/**
 * Sorts the bytes of random UUID strings by bubble and selection sort, and the bytes of its own
 * class name by quicksort.
 */
class QuickSorter {
    companion object {
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSortRandom() {
        SortPasses.bubbleSort(randomInts(), false)
    }

    fun selectionSortRandom() {
        SortPasses.selectionSort(randomInts(), false)
    }

    fun sortByClassName() {
        val a = SortPasses.codesOf(QuickSorter::class.java.name)
        SortPasses.quickSort(a, 0, a.size - 1)
    }
}
