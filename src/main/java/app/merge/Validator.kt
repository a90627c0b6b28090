/*
 * invalid counts failed validations and is never reset.
 */
package app.merge

import java.util.UUID
import passes.SortPasses

/**
 * Sorts a fresh UUID's character codes with a selection sort and checks that the result is
 * ascending and a permutation of the input (same count of each code).
 */
class Validator {
    private var invalid = 0

    fun validate() {
        // toByteArray() encodes as UTF-8, so each character here becomes exactly one code.
        val input = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
        val values = input.toIntArray()
        SortPasses.selectionSort(values, false)
        val ordered = (1 until values.size).all { values[it - 1] <= values[it] }
        // Comparing per-code count maps catches a lost or duplicated code even when the result is
        // ascending.
        val sameCodes = input.groupingBy { it }.eachCount() == values.toList().groupingBy { it }.eachCount()
        if (!ordered || !sameCodes) invalid++
    }
}
