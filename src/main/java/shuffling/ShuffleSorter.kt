package shuffling

import java.util.UUID

/**
 * Bubble sorts shuffled data: the bytes of a random UUID, and the bytes of this class's name
 * after a seeded shuffle.
 */
class ShuffleSorter {

    /**
     * Shuffles the UUID bytes once more and bubble sorts them, stopping after a pass with no swap.
     */
    fun bubbleSortShuffled() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.shuffled().toIntArray()
        bubbleSort(values)
    }

    /**
     * The shuffle is seeded with the name's hash, so every run sorts the same permutation.
     */
    fun sortOwnClassName() {
        val name = ShuffleSorter::class.java.name
        val values = name.toByteArray().map { it.toInt() }.shuffled(java.util.Random(name.hashCode().toLong())).toIntArray()
        bubbleSort(values)
    }

    private fun bubbleSort(values: IntArray) {
        for (pass in 0 until values.size - 1) {
            var swapped = false
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swapped = true
                }
            }
            if (!swapped) return
        }
    }
}
