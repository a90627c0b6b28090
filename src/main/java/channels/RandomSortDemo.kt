package channels

import java.util.UUID

/**
 * Bubble-sorts the codes of a fresh UUID text, ascending or descending, and merge-sorts fixed
 * words.
 */
class RandomSortDemo {

    private fun bubbleSort(values: IntArray, descending: Boolean) {
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                val outOfOrder = if (descending) values[j] < values[j + 1] else values[j] > values[j + 1]
                if (outOfOrder) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
            }
        }
    }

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

    fun bubbleSortRandom() {
        bubbleSort(randomValues(), false)
    }

    fun bubbleSortRandomReversed() {
        bubbleSort(randomValues(), true)
    }

    fun sortSplitWords() {
        mergeSort("RANDOM_SORT_DEMO_SPLIT_WORDS".split("_"))
    }

    companion object {
        fun randomValues(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
