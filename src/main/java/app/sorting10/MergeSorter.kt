package app.sorting10

import java.util.UUID

/**
 * Merge sorts: of the words of a fixed text, of a sample of random bytes, and three warm-ups on
 * growing prefixes of a random UUID string (8, 16 and all 36 bytes).
 */
class MergeSorter {
    companion object {
        fun uuidInts(): List<Int> = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
    }

    // Merges two ascending lists; ties take the left element first.
    private fun <T : Comparable<T>> merge(left: List<T>, right: List<T>): List<T> {
        val merged = ArrayList<T>(left.size + right.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    private fun <T : Comparable<T>> mergeSort(list: List<T>): List<T> {
        if (list.size <= 1) return list
        val mid = list.size / 2
        return merge(mergeSort(list.subList(0, mid)), mergeSort(list.subList(mid, list.size)))
    }

    /** Sorts each half of the words, then merges the halves. */
    fun sortAndMerge() {
        val words = "MARIGOLD_BASIL_THYME_OREGANO_SAGE_FENNEL_DILL".split("_")
        val mid = words.size / 2
        merge(mergeSort(words.subList(0, mid)), mergeSort(words.subList(mid, words.size)))
    }

    /** Sorts every other byte of a random UUID string. */
    fun sortSample() {
        mergeSort(uuidInts().filterIndexed { index, _ -> index % 2 == 0 })
    }

    fun warmUpFirst() {
        mergeSort(uuidInts().take(8))
    }

    fun warmUpSecond() {
        mergeSort(uuidInts().take(16))
    }

    fun warmUpThird() {
        mergeSort(uuidInts())
    }
}
