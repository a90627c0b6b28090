package app.runner2

import java.util.UUID

/**
 * A buffer of the character codes of a random UUID: flush() merge-sorts what it holds, drain()
 * takes everything out smallest first.
 */
class Buffer {
    private var values: MutableList<Int> =
        UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

    /**
     * Replaces the buffered values by their top-down merge sort.
     */
    fun flush() {
        values = mergeSort(values).toMutableList()
    }

    /**
     * Removes the smallest remaining value until the buffer is empty; the removed values come
     * out ascending.
     */
    fun drain() {
        val drained = ArrayList<Int>(values.size)
        while (values.isNotEmpty()) {
            var min = 0
            for (i in 1 until values.size) {
                if (values[i] < values[min]) min = i
            }
            drained.add(values.removeAt(min))
        }
    }

    private fun mergeSort(list: List<Int>): List<Int> {
        if (list.size <= 1) return list
        val left = mergeSort(list.subList(0, list.size / 2))
        val right = mergeSort(list.subList(list.size / 2, list.size))
        val merged = ArrayList<Int>(list.size)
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
