/*
 * values and index carry one insertion sort across calls, with the codes before index in order;
 * every stepping method goes through advance, while stepFirst to stepThird sort a slice of values
 * directly, apart from that progress.
 */
package app.widget3

import passes.SortPasses

/**
 * Walks an insertion sort over its own UUID codes one step at a time. Each advance inserts the
 * next code into the sorted prefix; walk and finish run to the end, and rewind starts again on a
 * fresh UUID. stepFirst, stepSecond and stepThird each sort one third of the codes on its own.
 */
class Walker {
    private var values = randomValues()
    /**
     * Starts at 1 because a single code is already a sorted prefix.
     */
    private var index = 1

    fun advance() {
        // Once the end is reached, advance does nothing, so extra steps change nothing.
        if (index >= values.size) return
        insert(values, 0, index)
        index++
    }

    fun stepOne() {
        advance()
    }

    fun stepTwo() {
        advance()
        advance()
    }

    fun walk() {
        // Runs advance until every code has been inserted; finish does exactly the same.
        while (index < values.size) advance()
    }

    fun finish() {
        walk()
    }

    fun rewind() {
        values = randomValues()
        index = 1
    }

    fun stepFirst() {
        sortThird(0)
    }

    fun stepSecond() {
        sortThird(1)
    }

    fun stepThird() {
        sortThird(2)
    }

    /** Insertion sort of the part-th third of the codes, the last third taking any remainder. */
    private fun sortThird(part: Int) {
        val size = values.size / 3
        val start = part * size
        // 36 codes give a size of 12 and the slices [0,12), [12,24) and [24,36); 37 codes would
        // put 13 in the last slice.
        val end = if (part == 2) values.size else start + size
        SortPasses.insertionSort(values, start, end)
    }

    /** Moves values[at] left until values[from..at] is in order. */
    private fun insert(values: IntArray, from: Int, at: Int) {
        val current = values[at]
        var j = at - 1
        // The strict > keeps equal codes in their order, and the scan stops at the first code that
        // is not above current.
        while (j >= from && values[j] > current) {
            values[j + 1] = values[j]
            j--
        }
        values[j + 1] = current
    }

    companion object {
        fun randomValues(): IntArray = SortPasses.randomCodes()
    }
}
