/*
 * run calls sortStrings and then runPass; each builds its own new list, so the two share nothing.
 */
package batch

import java.util.UUID
import passes.SortPasses

/**
 * Sorts strings: sortStrings merge-sorts fixed words, runPass sorts the five groups of a UUID
 * text, and run does both.
 */
class StringSorter {

    fun sortStrings() {
        // Kotlin's split on "_" gives seven words here.
        SortPasses.mergeSort("BATCH_OF_STRINGS_TO_SORT_IN_ORDER".split("_"))
    }

    fun runPass() {
        // A UUID text splits at its hyphens into groups of 8, 4, 4, 4 and 12 hex digits.
        SortPasses.mergeSort(UUID.randomUUID().toString().split("-"))
    }

    fun run() {
        sortStrings()
        runPass()
    }
}
