package sorting.beta

import java.util.UUID

/**
 * Selection sort over the bytes of a random UUID.
 */
class BetaSorterB {

    fun run() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            val temp = values[i]
            values[i] = values[min]
            values[min] = temp
        }
    }
}
