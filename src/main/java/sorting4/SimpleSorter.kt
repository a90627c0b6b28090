package sorting4

import java.util.UUID

/**
 * Simple bubble sort over the bytes of a random UUID.
 */
class SimpleSorter {

    fun bubbleSort() {
        val array = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1 - i) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
    }
}
