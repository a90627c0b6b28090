/*
 * Each method builds a fresh array, shuffles it and sorts it with
 * SortPasses.bubbleSortUntilSorted. Nothing is kept between calls.
 */
package shuffling

import passes.SortPasses

/**
 * Bubble sorts shuffled data: the bytes of a random UUID, and the bytes of this class's name
 * after a seeded shuffle.
 */
class ShuffleSorter {

    /**
     * Shuffles the UUID bytes once more and bubble sorts them, stopping after a pass with no swap.
     */
    fun bubbleSortShuffled() {
        // shuffled() without an argument uses Kotlin's default random source, so the order differs
        // on each call.
        val values = SortPasses.randomCodes().toList().shuffled().toIntArray()
        SortPasses.bubbleSortUntilSorted(values)
    }

    /**
     * The shuffle is seeded with the name's hash, so every run sorts the same permutation.
     */
    fun sortOwnClassName() {
        val name = ShuffleSorter::class.java.name
        // The name comes from Class.getName, and toByteArray encodes it as UTF-8, the same
        // encoding SortPasses.codesOf uses.
        val values = name.toByteArray().map { it.toInt() }.shuffled(java.util.Random(name.hashCode().toLong())).toIntArray()
        SortPasses.bubbleSortUntilSorted(values)
    }
}
