/*
 * position and values persist between calls; once position reaches values.size the codes are
 * sorted and step() does nothing.
 */
package app.merge

import passes.SortPasses

/**
 * Gnome sort of one UUID's character codes, one move per call: step() either advances past an
 * ordered pair or swaps an unordered one and moves back; stepBack() moves back one place.
 */
class Stepper {
    private val values = SortPasses.randomCodes()
    private var position = 1

    fun step() {
        if (position >= values.size) return
        // The prefix values[0..position) stays sorted, which is why reaching the end means the
        // whole array is sorted.
        if (position == 0 || values[position - 1] <= values[position]) {
            position++
        } else {
            SortPasses.swap(values, position, position - 1)
            position--
        }
    }

    fun stepBack() {
        if (position > 0) position--
    }
}
