/*
 * Performs only the first selection step, on a fresh list of its name's bytes, and keeps nothing.
 */
package sort9

/**
 * One step of a sort: the smallest-first selection step over the bytes of this class's name.
 */
class SortStepG {

    /**
     * Moves the smallest byte of the name to the front with a single selection step, leaving the
     * rest in place.
     */
    fun noOpAlt() {
        val values = SortStepG::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        if (values.isEmpty()) return
        // min ends at the first smallest byte, since strict < keeps the earlier of equal bytes.
        // When index 0 already holds the smallest, the swap changes nothing.
        var min = 0
        for (i in 1 until values.size) {
            if (values[i] < values[min]) min = i
        }
        val temp = values[0]
        values[0] = values[min]
        values[min] = temp
    }
}
