package app.quick

import passes.SortPasses

/**
 * bubblePass() makes one bubble pass over a fresh UUID's character codes, mergeSortSplit()
 * merge-sorts the words of a fixed phrase by splitting it in halves, and verifyMerge() merges two
 * sorted halves of a UUID's codes and counts a result that is out of order.
 */
class MergeSorter3 {
    private var badMerges = 0

    fun bubblePass() {
        val values = uuidCodes()
        for (j in 0 until values.size - 1) {
            if (values[j] > values[j + 1]) {
                val temp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = temp
            }
        }
    }

    fun mergeSortSplit() {
        mergeSort("LAGOON_PRISM_VELVET_COBALT_HAZEL_AMBER".split("_"))
    }

    fun verifyMerge() {
        val values = uuidCodes().toList()
        val middle = values.size / 2
        val merged = merge(values.subList(0, middle).sorted(), values.subList(middle, values.size).sorted())
        if ((1 until merged.size).any { merged[it - 1] > merged[it] }) badMerges++
    }

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val middle = words.size / 2
        return merge(mergeSort(words.subList(0, middle)), mergeSort(words.subList(middle, words.size)))
    }

    private fun <T : Comparable<T>> merge(left: List<T>, right: List<T>): List<T> {
        val result = ArrayList<T>(left.size + right.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            result.add(if (left[i] <= right[j]) left[i++] else right[j++])
        }
        while (i < left.size) result.add(left[i++])
        while (j < right.size) result.add(right[j++])
        return result
    }

    private fun uuidCodes() = SortPasses.randomCodes()
}
