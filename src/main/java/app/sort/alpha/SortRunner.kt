package app.sort.alpha

import java.util.UUID

/**
 * Alphabetical sorts of its own text: the letters of its class name and the hex groups of a
 * random UUID.
 */
class SortRunner {

    /**
     * Insertion sort of the characters of this class's canonical name, by character code.
     */
    fun sortClassName() {
        val chars = (SortRunner::class.java.canonicalName ?: SortRunner::class.java.name).toCharArray()
        for (i in 1 until chars.size) {
            val key = chars[i]
            var j = i - 1
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j]
                j--
            }
            chars[j + 1] = key
        }
    }

    /**
     * Top-down merge sort of the five hex groups of a random UUID, compared as text.
     */
    fun sortWords() {
        mergeSort(UUID.randomUUID().toString().split("-"))
    }

    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val left = mergeSort(words.subList(0, words.size / 2))
        val right = mergeSort(words.subList(words.size / 2, words.size))
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}
