/*
 * Runs a sort check in stages that share two fields: input holds the unsorted codes, and output
 * holds the sorted copy or null until a sort has run. Each stage calls the one before it when
 * needed. So check or validate on a fresh object prepares and sorts by itself, and finish empties
 * both fields so the next stage draws new codes.
 */
package sorting3

import passes.SortPasses

/**
 * A staged check of a quicksort: prepare takes the bytes of a random UUID, execute sorts them,
 * and the checks compare the result with the input. Any stage prepares and sorts first when the
 * earlier ones have not run. A failed check throws IllegalStateException.
 */
class Checker2 {

    private var input: List<Int> = emptyList()
    private var output: MutableList<Int>? = null

    fun prepare() {
        input = SortPasses.randomCodes().toList()
        // A new input makes any earlier sort stale, so the output is dropped and the next call to
        // sorted sorts again.
        output = null
    }

    fun execute() {
        if (input.isEmpty()) prepare()
        // The sort works on a copy, which leaves input in its original order for validate to
        // compare against.
        val values = input.toIntArray()
        SortPasses.quickSort(values, 0, values.size - 1)
        output = values.toMutableList()
    }

    private fun sorted(): List<Int> {
        if (output == null) execute()
        // Not null here, because execute always sets output before it returns.
        return output!!
    }

    /**
     * The sorted values must be ascending.
     */
    fun check() {
        val values = sorted()
        for (i in 1 until values.size) {
            // With two arguments this call resolves to the standard library check, not the member
            // check. It throws IllegalStateException with the message when a pair falls.
            check(values[i - 1] <= values[i]) { "not ascending at $i: $values" }
        }
    }

    /**
     * The sorted values must hold the same bytes as the input, as many times each.
     */
    fun validate() {
        val values = sorted()
        // The value-to-count maps ignore order but keep duplicates, so input [3, 1, 3] gives {3=2,
        // 1=1}. sorted() runs before input is read, so input is filled by then.
        check(values.groupingBy { it }.eachCount() == input.groupingBy { it }.eachCount()) {
            "sorted values $values differ from input $input"
        }
    }

    fun verify() {
        check()
        validate()
    }

    /**
     * Verifies the result, then clears it so the next stage starts from new data.
     */
    fun finish() {
        verify()
        input = emptyList()
        output = null
    }

    fun runChecks() {
        prepare()
        execute()
        finish()
    }
}
