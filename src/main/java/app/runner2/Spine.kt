/*
 * Each method draws or builds its own array and shares nothing with the others; the checking
 * methods throw IllegalStateException through Kotlin's check when a result is wrong.
 */
package app.runner2

import passes.SortPasses

/**
 * Sorts and consistency checks over the character codes of a random UUID and the bytes of this
 * class's name.
 */
class Spine {

    /**
     * Rotates a random UUID's character codes one place left, then insertion-sorts them.
     */
    fun spin() {
        val values = randomValues()
        // Keeps the first value, shifts the rest one slot left and puts it last: [a, b, c] becomes
        // [b, c, a].
        val first = values[0]
        for (i in 0 until values.size - 1) values[i] = values[i + 1]
        values[values.size - 1] = first
        insertionSort(values)
    }

    /**
     * Insertion-sorts every rotation of the bytes of this class's name and fails if one of them
     * does not give the same result as the name itself.
     */
    fun exhaustSpins() {
        val name = SortPasses.nameCodes(Spine::class.java, Spine::class.java.name)
        // Sorting a copy leaves name in its own order to rotate from.
        val expected = name.copyOf().also { insertionSort(it) }
        for (shift in 1 until name.size) {
            // Slot it takes name[(it + shift) % size], so shift 1 on [a, b, c] gives [b, c, a];
            // shift 0 is skipped, as it is the name itself.
            val rotated = IntArray(name.size) { name[(it + shift) % name.size] }
            insertionSort(rotated)
            check(rotated.contentEquals(expected)) { "Rotation $shift sorted differently" }
        }
    }

    /**
     * Sorts one sample with a bubble sort and a selection sort, and fails if they disagree.
     */
    fun runConsistency() {
        val values = randomValues()
        val bubbled = values.copyOf()
        SortPasses.bubbleSort(bubbled, false)
        val selected = values.copyOf()
        SortPasses.selectionSort(selected, false)
        // Both sorts get the same copy and the same flag, so any difference between their results
        // fails.
        check(bubbled.contentEquals(selected)) { "Bubble and selection sorts disagree" }
    }

    /**
     * Counting sort of a random UUID's character codes (all in 0..127) in linear time, followed
     * by one linear scan that fails on a pair out of order.
     */
    fun linearCheck() {
        val values = randomValues()
        // 128 slots cover every 7-bit code; UUID text is only hex digits and hyphens, whose codes
        // all lie below 128.
        val counts = IntArray(128)
        for (v in values) counts[v]++
        var k = 0
        for (v in counts.indices) {
            // Rewrites values from the counts in ascending order; k ends at values.size, because
            // the counts add up to the sample size.
            repeat(counts[v]) { values[k++] = v }
        }
        // Checking each neighbouring pair is enough, since <= is transitive.
        for (i in 1 until values.size) {
            check(values[i - 1] <= values[i]) { "Out of order at index $i" }
        }
    }

    private fun insertionSort(values: IntArray) {
        SortPasses.insertionSort(values)
    }

    private fun randomValues(): IntArray = SortPasses.randomCodes()
}
