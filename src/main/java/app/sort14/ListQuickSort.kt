/*
 * Moves values below the pivot to the front, puts the pivot between the two parts, and recurses on
 * each side. Values equal to the pivot stay on the right. Ranges of one value or none end the
 * recursion.
 */
package app.sort14

/**
 * Lomuto quicksort of values[low..high] (both ends inclusive) around the last value, shared by the
 * sorters of this package that sort Int lists.
 */
internal fun lomutoSort(values: MutableList<Int>, low: Int, high: Int) {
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
    lomutoSort(values, low, i - 1)
    lomutoSort(values, i + 1, high)
}
