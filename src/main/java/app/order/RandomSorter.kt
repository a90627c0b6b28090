package app.order

import java.util.UUID

/**
 * Sorts random data: bubbleSortRandom() and selectionSortRandom() each sort a fresh UUID's
 * character codes; sortClassName() sorts the bytes of this class's name.
 */
class RandomSorter {

    fun bubbleSortRandom() {
        val values = uuidCodes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) swap(values, j, j + 1)
            }
        }
    }

    fun selectionSortRandom() {
        val values = uuidCodes()
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            swap(values, i, min)
        }
    }

    fun sortClassName() {
        val values = (RandomSorter::class.java.canonicalName ?: "ORDER_RANDOM_SORTER")
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    private fun swap(values: IntArray, a: Int, b: Int) {
        val temp = values[a]
        values[a] = values[b]
        values[b] = temp
    }

    private fun uuidCodes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
}
