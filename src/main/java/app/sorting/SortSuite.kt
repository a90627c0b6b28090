package app.sorting

import java.util.UUID

/**
 * A suite of sorts: a bubble sort of random bytes, a merge sort of words, and insertion sorts of
 * the bytes of its class name.
 */
class SortSuite {

    private fun insertionSort(a: ByteArray) {
        for (i in 1 until a.size) {
            val key = a[i]
            var j = i - 1
            while (j >= 0 && a[j] > key) {
                a[j + 1] = a[j]
                j--
            }
            a[j + 1] = key
        }
    }

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val mid = words.size / 2
        val left = mergeSort(words.subList(0, mid))
        val right = mergeSort(words.subList(mid, words.size))
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    fun bubbleSort() {
        val a = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1 - i) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                }
            }
        }
    }

    fun mergeSortStrings() {
        mergeSort("GRANITE_BASALT_MARBLE_SLATE_QUARTZ_SHALE".split("_"))
    }

    fun sortClassName() {
        insertionSort(SortSuite::class.java.name.toByteArray())
    }

    fun sortCanonicalName() {
        insertionSort((SortSuite::class.java.canonicalName ?: "SUITE_FALLBACK").toByteArray())
    }
}
