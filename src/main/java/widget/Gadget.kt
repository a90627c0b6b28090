package widget

/**
 * Quicksorts the bytes of this class's name (Lomuto partition around the last element).
 */
class Gadget {

    fun run() {
        val values = Gadget::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values, 0, values.size - 1)
    }

    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = values[high]
        var store = low
        for (j in low until high) {
            if (values[j] < pivot) {
                values[store] = values[j].also { values[j] = values[store] }
                store++
            }
        }
        values[store] = values[high].also { values[high] = values[store] }
        quickSort(values, low, store - 1)
        quickSort(values, store + 1, high)
    }
}
