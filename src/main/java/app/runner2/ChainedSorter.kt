package app.runner2

import passes.SortPasses

/**
 * Bubble sort of a random UUID's character codes, and two sorts of the bytes of this class's
 * name: a quicksort ascending (A) and an insertion sort descending (B).
 */
class ChainedSorter {

    fun bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false)
    }

    fun sortClassNameBytesA() {
        val bytes = nameBytes()
        quickSort(bytes, 0, bytes.size - 1)
    }

    fun sortClassNameBytesB() {
        val bytes = nameBytes()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            while (j >= 0 && bytes[j] < key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                values[i] = values[j].also { values[j] = values[i] }
                i++
            }
        }
        values[high] = values[i]
        values[i] = pivot
        quickSort(values, low, i - 1)
        quickSort(values, i + 1, high)
    }

    private fun nameBytes(): MutableList<Int> =
        (ChainedSorter::class.java.canonicalName ?: ChainedSorter::class.java.name)
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
}
