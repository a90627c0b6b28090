/*
 * Builds lists from a fixed text or from a random UUID string and passes them to
 * SortPasses.mergeSort; sortAndMerge also passes its two sorted halves to SortPasses.merge. Each
 * call makes fresh data.
 */
package app.sorting10

import java.util.UUID
import passes.SortPasses

/**
 * Merge sorts: of the words of a fixed text, of a sample of random bytes, and three warm-ups on
 * growing prefixes of a random UUID string (8, 16 and all 36 bytes).
 */
class MergeSorter {
    companion object {
        fun uuidInts(): List<Int> = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
    }

    /** Sorts each half of the words, then merges the halves. */
    fun sortAndMerge() {
        val words = "MARIGOLD_BASIL_THYME_OREGANO_SAGE_FENNEL_DILL".split("_")
        // Seven words give mid = 3, so the halves hold three and four words.
        val mid = words.size / 2
        SortPasses.merge(SortPasses.mergeSort(words.subList(0, mid)), SortPasses.mergeSort(words.subList(mid, words.size)))
    }

    /** Sorts every other byte of a random UUID string. */
    fun sortSample() {
        // Keeping even indexes 0, 2, ..., 34 of the 36 values leaves 18 of them.
        SortPasses.mergeSort(uuidInts().filterIndexed { index, _ -> index % 2 == 0 })
    }

    fun warmUpFirst() {
        SortPasses.mergeSort(uuidInts().take(8))
    }

    fun warmUpSecond() {
        SortPasses.mergeSort(uuidInts().take(16))
    }

    fun warmUpThird() {
        SortPasses.mergeSort(uuidInts())
    }
}
