/*
 * Both methods split fixed words at underscores and hand a list to SortPasses.mergeSort.
 */
package app.sort20

import passes.SortPasses

/**
 * Sorts words: sortWords merge-sorts the words of a fixed text, runDemo bubble-sorts the words of
 * another and then sorts its letters.
 */
class WordSorter {
    fun sortWords() {
        SortPasses.mergeSort("QUILL_INKWELL_PARCHMENT_SEAL_LEDGER".split("_"))
    }

    fun runDemo() {
        val words = "ORCHARD_APPLE_PEAR_QUINCE_MEDLAR".split("_").toMutableList()
        for (i in 0 until words.size - 1) {
            for (j in 0 until words.size - 1 - i) {
                // The passes give APPLE, ORCHARD, PEAR, MEDLAR, QUINCE, then APPLE, ORCHARD,
                // MEDLAR, PEAR, QUINCE, then the final APPLE, MEDLAR, ORCHARD, PEAR, QUINCE.
                if (words[j] > words[j + 1]) {
                    val t = words[j]; words[j] = words[j + 1]; words[j + 1] = t
                }
            }
        }
        // Joining gives one string of all letters, which is mapped to one-letter strings.
        SortPasses.mergeSort(words.joinToString("").map { it.toString() })
    }
}
