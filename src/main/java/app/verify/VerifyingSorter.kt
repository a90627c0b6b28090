/*
 * verify compares adjacent items with compareTo, so it checks numeric order for the codes in
 * runSelfCheck and lexicographic order for the words.
 */
package app.verify

import passes.SortPasses

/**
 * Sorts its own data and then checks the result is in order, failing with IllegalStateException
 * if a sort ever leaves a pair out of order.
 */
class VerifyingSorter {

    private fun <T : Comparable<T>> verify(items: List<T>) {
        // An empty or one-item list gives an empty range, so it always passes.
        for (i in 0 until items.size - 1) {
            check(items[i] <= items[i + 1]) { "out of order at $i: ${items[i]} > ${items[i + 1]}" }
        }
    }

    fun sortAndVerify() {
        verify(SortPasses.mergeSort("VERIFY_SORTED_WORDS_AFTER_MERGE".split("_")))
    }

    fun sortAndVerifyAlt() {
        // The words of this class's own name, split at the dots.
        val name = VerifyingSorter::class.java.canonicalName ?: "APP_VERIFY_SORTER"
        // Kotlin's split takes the dot literally, so the parts are the package names and the class
        // name.
        verify(SortPasses.mergeSort(name.split(".")))
    }

    fun runSelfCheck() {
        val codes = SortPasses.randomCodes()
        SortPasses.insertionSort(codes)
        verify(codes.toList())
    }
}
