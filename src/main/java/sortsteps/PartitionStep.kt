package sortsteps

import java.util.UUID

/**
 * Steps used beside a partition sort: bubble sorts of bytes and a sort of name entries.
 */
class PartitionStep {

    private fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    private fun swap(values: IntArray, i: Int, j: Int) {
        val temp = values[i]
        values[i] = values[j]
        values[j] = temp
    }

    /**
     * Ascending bubble sort of a random UUID's bytes.
     */
    fun bubbleSortBytes() {
        val values = uuidBytes()
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) swap(values, j, j + 1)
            }
        }
    }

    /**
     * Descending bubble sort of a random UUID's bytes, stopping after a pass with no swap.
     */
    fun bubbleSortBytesAlt() {
        val values = uuidBytes()
        do {
            var swapped = false
            for (j in 0 until values.size - 1) {
                if (values[j] < values[j + 1]) {
                    swap(values, j, j + 1)
                    swapped = true
                }
            }
        } while (swapped)
    }

    /**
     * Partitions this class's name bytes around their last byte, then quicksorts both sides.
     */
    fun sortClassNameBytes() {
        val values = PartitionStep::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
    }

    private fun quickSort(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        var store = low
        for (j in low until high) {
            if (values[j] < values[high]) swap(values, store++, j)
        }
        swap(values, store, high)
        quickSort(values, low, store - 1)
        quickSort(values, store + 1, high)
    }

    /**
     * Sorts the (part, length) entries of this class's name parts by length, then by part.
     */
    fun sortEntries() {
        val entries = PartitionStep::class.java.name.split(".").associateWith { it.length }.entries.toMutableList()
        entries.sortWith(compareBy<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
    }
}
