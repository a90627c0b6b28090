/*
 * The direction is the only state, and it starts false, so the first toggle sorts ascending, the
 * second descending, and so on.
 */
package app.toggle

/**
 * Sorts the bytes of this class's canonical name, ascending and descending by turns: each toggle
 * flips the direction and sorts again.
 */
class Toggler {
    private var ascending = false

    fun toggle() {
        ascending = !ascending
        // canonicalName is null only for local or anonymous classes, and the fixed text covers
        // that case.
        val name = Toggler::class.java.canonicalName ?: "TOGGLE_SWITCH_LEVER"
        val codes = name.toByteArray().map { it.toInt() }.toMutableList()
        // Selection sort: each position takes the smallest (or largest) remaining code.
        for (i in 0 until codes.size - 1) {
            var pick = i
            for (j in i + 1 until codes.size) {
                // The strict comparison keeps the first of several equal codes as pick.
                val better = if (ascending) codes[j] < codes[pick] else codes[j] > codes[pick]
                if (better) pick = j
            }
            val temp = codes[i]
            codes[i] = codes[pick]
            codes[pick] = temp
        }
    }
}
