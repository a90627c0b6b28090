/*
 * Two sorts over fresh arrays from SortPasses, keeping no state. pulse() runs as many rounds as
 * there are values, which is enough for odd-even transposition to finish. rest() shrinks a comb
 * gap by 10/13 on each loop and stops only after a gap-1 pass with no swaps.
 */
package app.pulse

import passes.SortPasses

/**
 * pulse() makes one odd-even transposition round over a fresh UUID's character codes for each
 * value, which sorts them; rest() sorts this class's name with a comb sort.
 */
class Pulser {

    fun pulse() {
        val values = SortPasses.randomCodes()
        for (round in values.indices) {
            // Even rounds compare pairs (0,1), (2,3)...; odd rounds compare (1,2), (3,4)...
            var i = round % 2
            while (i + 1 < values.size) {
                if (values[i] > values[i + 1]) {
                    SortPasses.swap(values, i, i + 1)
                }
                i += 2
            }
        }
    }

    fun rest() {
        val values = SortPasses.nameCodes(Pulser::class.java, "PULSE_PULSER")
        var gap = values.size
        var swapped = true
        while (gap > 1 || swapped) {
            // Integer division takes a gap of 12 to 9, 6, 4, 3, 2 and then 1; maxOf keeps the gap
            // at least 1.
            gap = maxOf(1, gap * 10 / 13)
            swapped = false
            for (i in 0 until values.size - gap) {
                if (values[i] > values[i + gap]) {
                    SortPasses.swap(values, i, i + gap)
                    swapped = true
                }
            }
        }
    }
}
