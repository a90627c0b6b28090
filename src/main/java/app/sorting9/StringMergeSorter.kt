package app.sorting9

import java.util.UUID

/**
 * Merge sort of words, with a bubble sort of fresh UUID codes beside it. runDemo and runSortDemo
 * sort two different word lists, and sortAndVerify checks the merge against the library sort.
 */
class StringMergeSorter {

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val mid = words.size / 2
        val left = mergeSort(words.subList(0, mid))
        val right = mergeSort(words.subList(mid, words.size))
        val result = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        while (i < left.size) result.add(left[i++])
        while (j < right.size) result.add(right[j++])
        return result
    }

    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
            }
        }
    }

    fun runDemo() {
        mergeSort("DEMO_WORDS_FOR_THE_STRING_MERGE".split("_"))
    }

    fun runSortDemo() {
        // The dotted parts of this class's name.
        mergeSort((StringMergeSorter::class.java.canonicalName ?: "APP_SORTING_MERGE").split("."))
    }

    fun sortAndVerify() {
        val words = "VERIFIED_MERGE_OF_SPLIT_WORDS".split("_")
        val sorted = mergeSort(words)
        check(sorted == words.sorted()) { "merge sort gave $sorted" }
    }
}
