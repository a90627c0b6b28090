package app.churn

import java.util.UUID

/**
 * churn() scrambles the character codes of a UUID made with the churner by reversing random
 * stretches of them; settle() sorts them back into ascending order with an insertion sort.
 */
class Churner {
    private val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    fun churn() {
        repeat(values.size) {
            var from = (0 until values.size).random()
            var to = (0 until values.size).random()
            if (from > to) from = to.also { to = from }
            while (from < to) {
                val temp = values[from]
                values[from] = values[to]
                values[to] = temp
                from++
                to--
            }
        }
    }

    fun settle() {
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
}
