/*
 * Builds five fresh random UUID strings in a MutableList and passes it to
 * SortPasses.insertionSort.
 */
package app.sorting16

import java.util.UUID
import passes.SortPasses

/**
 * Sorts a list of five random UUID strings with an insertion sort.
 */
class ListSorter {

    fun sortList() {
        SortPasses.insertionSort(MutableList(5) { UUID.randomUUID().toString() })
    }
}
