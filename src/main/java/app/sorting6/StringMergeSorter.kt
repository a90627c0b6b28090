/*
 * Both methods split a text into words and pass them to SortPasses.mergeSort: warmUp splits this
 * class's canonical name at dots, and sortStrings splits a fixed text at underscores.
 */
package app.sorting6

import passes.SortPasses

/**
 * Merge sort of words. warmUp sorts the short words of this class's name first; sortStrings
 * sorts a fixed list of words.
 */
class StringMergeSorter {

    fun warmUp() {
        SortPasses.mergeSort((StringMergeSorter::class.java.canonicalName ?: "APP_SORTING_STRINGS").split("."))
    }

    fun sortStrings() {
        SortPasses.mergeSort("STRINGS_MERGED_BY_HALVES_UNTIL_SORTED".split("_"))
    }
}
