/*
 * Quicksorts the codes of this class's fully qualified name across the inclusive index range 0 to
 * size minus one.
 */
package widget

import passes.SortPasses

/**
 * Quicksorts the bytes of this class's name (Lomuto partition around the last element).
 */
class Gadget {

    fun run() {
        val values = SortPasses.codesOf(Gadget::class.java.name)
        SortPasses.quickSort(values, 0, values.size - 1)
    }
}
