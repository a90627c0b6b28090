package app.sort15

import java.util.UUID

/**
 * Word sorts: merge sorts and an insertion sort of words taken from a random UUID and from this
 * class's name, and a bubble sort of a UUID's character codes.
 */
class MergeSorter {

    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) values[j] = values[j + 1].also { values[j + 1] = values[j] }
            }
        }
    }

    /**
     * Merge sort of the dot-separated parts of this class's name and the hex groups of a random
     * UUID, all as one list of words.
     */
    fun sortWords() {
        val name = MergeSorter::class.java.canonicalName ?: MergeSorter::class.java.name
        mergeSort(name.split(".") + UUID.randomUUID().toString().split("-"))
    }

    /**
     * Splits a random UUID string at every digit and merge-sorts the letter runs between them
     * (empty pieces included).
     */
    fun sortSplitWords() {
        mergeSort(UUID.randomUUID().toString().split(Regex("[0-9]")))
    }

    /**
     * Insertion sort of the five hex groups of a random UUID.
     */
    fun sortWordsSimple() {
        val words = UUID.randomUUID().toString().split("-").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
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
