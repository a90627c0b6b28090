/*
 * Both methods sort a fresh array with the inclusive bounds 0 and size - 1.
 */
package app.widget3

import passes.SortPasses

/**
 * Quicksort of fresh UUID codes. warmUp sorts once; selfTest sorts and checks the result against
 * the library sort of the same codes.
 */
class QuickSortHelper {

    fun warmUp() {
        val values = SortPasses.randomCodes()
        SortPasses.quickSort(values, 0, values.size - 1)
    }

    fun selfTest() {
        val values = SortPasses.randomCodes()
        // sorted() returns a new list, so expected keeps the library order before quickSort
        // changes values.
        val expected = values.sorted()
        SortPasses.quickSort(values, 0, values.size - 1)
        check(values.toList() == expected) { "quicksort gave ${values.toList()}" }
    }
}
