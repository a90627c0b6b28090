package app.merge

import java.util.UUID

/**
 * Gnome sort of one UUID's character codes, one move per call: step() either advances past an
 * ordered pair or swaps an unordered one and moves back; stepBack() moves back one place.
 */
class Stepper {
    private val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    private var position = 1

    fun step() {
        if (position >= values.size) return
        if (position == 0 || values[position - 1] <= values[position]) {
            position++
        } else {
            val temp = values[position]
            values[position] = values[position - 1]
            values[position - 1] = temp
            position--
        }
    }

    fun stepBack() {
        if (position > 0) position--
    }
}
