package app.echo

import java.util.UUID

/**
 * echo() appends a sorted copy of a fresh UUID's character codes to the echoes; fade() drops the
 * oldest echo and sorts the newest one descending, so each call acts on this instance's echoes.
 */
class Echoer {
    private val echoes = ArrayDeque<IntArray>()

    fun echo() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
        echoes.addLast(values)
    }

    fun fade() {
        if (echoes.isEmpty()) {
            echo()
        }
        echoes.removeFirst()
        val last = echoes.lastOrNull() ?: return
        // The echo is ascending, so reversing it gives the descending order.
        last.reverse()
    }
}
