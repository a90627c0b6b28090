/*
 * Each method builds its own input and hands it to SortPasses, and nothing is kept on the
 * instance.
 */
package app.sorting9

import passes.SortPasses

/**
 * Merge sort of words, with a bubble sort of fresh UUID codes beside it. runDemo and runSortDemo
 * sort two different word lists, and sortAndVerify checks the merge against the library sort.
 */
class StringMergeSorter {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun runDemo() {
        SortPasses.mergeSort("DEMO_WORDS_FOR_THE_STRING_MERGE".split("_"))
    }

    fun runSortDemo() {
        // The dotted parts of this class's name.
        SortPasses.mergeSort((StringMergeSorter::class.java.canonicalName ?: "APP_SORTING_MERGE").split("."))
    }

    fun sortAndVerify() {
        SortPasses.checkWords("VERIFIED_MERGE_OF_SPLIT_WORDS")
    }
}
