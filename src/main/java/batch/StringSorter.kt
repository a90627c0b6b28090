package batch

import java.util.UUID

/**
 * Sorts strings: sortStrings merge-sorts fixed words, runPass sorts the five groups of a UUID
 * text, and run does both.
 */
class StringSorter {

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

    fun sortStrings() {
        mergeSort("BATCH_OF_STRINGS_TO_SORT_IN_ORDER".split("_"))
    }

    fun runPass() {
        // A UUID text splits at its hyphens into groups of 8, 4, 4, 4 and 12 hex digits.
        mergeSort(UUID.randomUUID().toString().split("-"))
    }

    fun run() {
        sortStrings()
        runPass()
    }
}
