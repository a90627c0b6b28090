package app.widget3

import java.util.UUID

/**
 * Quicksort of fresh UUID codes. warmUp sorts once; selfTest sorts and checks the result against
 * the library sort of the same codes.
 */
class QuickSortHelper {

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

    private fun randomValues(): MutableList<Int> =
        UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()

    fun warmUp() {
        val values = randomValues()
        quickSort(values, 0, values.size - 1)
    }

    fun selfTest() {
        val values = randomValues()
        val expected = values.sorted()
        quickSort(values, 0, values.size - 1)
        check(values == expected) { "quicksort gave $values" }
    }
}
