package app.sorting16

import java.util.UUID

/**
 * Sorts a list of five random UUID strings with an insertion sort.
 */
class ListSorter {

    fun sortList() {
        val list = MutableList(5) { UUID.randomUUID().toString() }
        for (i in 1 until list.size) {
            val key = list[i]
            var j = i - 1
            while (j >= 0 && list[j] > key) {
                list[j + 1] = list[j]
                j--
            }
            list[j + 1] = key
        }
    }
}
