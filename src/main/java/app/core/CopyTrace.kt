package app.core

import java.util.UUID

/**
 * Keeps the character codes of one UUID. snapshot() saves a copy and then sorts the codes,
 * restore() puts the last saved copy back, and trace() records for each sorted position the index
 * the value came from (a stable argsort).
 */
class CopyTrace {
    private var values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    private var saved: IntArray? = null
    private var origins = IntArray(0)

    fun snapshot() {
        saved = values.copyOf()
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

    fun restore() {
        saved?.let { values = it.copyOf() }
    }

    fun trace() {
        val order = values.indices.toMutableList()
        // Insertion sort of the indices by value; equal values keep their index order.
        for (i in 1 until order.size) {
            val key = order[i]
            var j = i - 1
            while (j >= 0 && values[order[j]] > values[key]) {
                order[j + 1] = order[j]
                j--
            }
            order[j + 1] = key
        }
        origins = order.toIntArray()
    }
}
