package app.sorting4

import java.util.UUID

/**
 * Three plain routines on their own data: a bubble sort of fresh UUID codes, a merge sort of
 * fixed words, and an order check after a quicksort of this class's name bytes.
 */
class SortRoutines {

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

    private fun mergeSorted(words: List<String>): List<String> {
        if (words.size <= 1) return words
        val mid = words.size / 2
        val left = mergeSorted(words.subList(0, mid))
        val right = mergeSorted(words.subList(mid, words.size))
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

    fun mergeSort() {
        mergeSorted("ROUTINE_WORDS_MERGED_INTO_ORDER".split("_"))
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                val temp = list[i]
                list[i] = list[j]
                list[j] = temp
                i++
            }
        }
        list[high] = list[i]
        list[i] = pivot
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }

    fun checkOrder() {
        val codes = (SortRoutines::class.java.canonicalName ?: "SORT_ROUTINES").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(codes, 0, codes.size - 1)
        for (i in 0 until codes.size - 1) {
            check(codes[i] <= codes[i + 1]) { "out of order at $i" }
        }
    }
}
