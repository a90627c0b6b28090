package app.drift

import java.util.UUID

/**
 * Keeps the character codes of one UUID. drift() lets each value move one place at random
 * (a swap with a neighbour); anchor() sorts them in place again with a selection sort.
 */
class Drifter {
    private val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    fun drift() {
        for (i in 0 until values.size - 1) {
            if ((0..1).random() == 1) {
                val temp = values[i]
                values[i] = values[i + 1]
                values[i + 1] = temp
            }
        }
    }

    fun anchor() {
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
