package checks

import java.util.UUID

/**
 * Bubble sort with an order check after each sort: a pair left out of order fails with
 * IllegalStateException.
 */
class CheckedBubbleSorter {

    private fun bubbleSortChecked(values: MutableList<Int>) {
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
            }
        }
        for (i in 0 until values.size - 1) {
            check(values[i] <= values[i + 1]) { "out of order at $i" }
        }
    }

    fun bubbleSort() {
        bubbleSortChecked(UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList())
    }

    fun sortClassName() {
        val name = CheckedBubbleSorter::class.java.canonicalName ?: "CHECKED_BUBBLE_SORTER"
        bubbleSortChecked(name.toByteArray().map { it.toInt() }.toMutableList())
    }

    fun runChecks() {
        bubbleSort()
        sortClassName()
    }
}
