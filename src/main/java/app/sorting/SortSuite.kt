/*
 * Four independent calls into SortPasses. Random codes go to its bubble sort, and the
 * underscore-split words of a fixed text go to its merge sort. The codes of this class's binary
 * name, and those from nameCodes, go to its insertion sort.
 */
package app.sorting

import passes.SortPasses

/**
 * A suite of sorts: a bubble sort of random bytes, a merge sort of words, and insertion sorts of
 * the bytes of its class name.
 */
class SortSuite {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun mergeSortStrings() {
        SortPasses.mergeSort("GRANITE_BASALT_MARBLE_SLATE_QUARTZ_SHALE".split("_"))
    }

    fun sortClassName() {
        SortPasses.insertionSort(SortPasses.codesOf(SortSuite::class.java.name))
    }

    fun sortCanonicalName() {
        SortPasses.insertionSort(SortPasses.nameCodes(SortSuite::class.java, "SUITE_FALLBACK"))
    }
}
