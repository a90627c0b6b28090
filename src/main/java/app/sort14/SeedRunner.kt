/*
 * Each method builds its own input and sorts it. runSeeds makes the data reproducible from its
 * seeds; the other two use a fresh UUID or the class name.
 */
package app.sort14

import java.util.Random
import java.util.UUID
import passes.SortPasses

/**
 * Sorts seeded data: number sequences from seeds taken from a random UUID, the UUID's hex groups,
 * and the bytes of this class's name.
 */
class SeedRunner {

    /**
     * Takes the two 64-bit halves of a random UUID as seeds; for each, draws 36 numbers below
     * 100 and insertion-sorts them.
     */
    fun runSeeds() {
        val uuid = UUID.randomUUID()
        for (seed in longArrayOf(uuid.mostSignificantBits, uuid.leastSignificantBits)) {
            // A java.util.Random with a given seed always yields the same sequence, so each half
            // of the UUID fixes one run of 36 numbers from 0 to 99.
            val random = Random(seed)
            val values = IntArray(36) { random.nextInt(100) }
            SortPasses.insertionSort(values)
        }
    }

    /**
     * Top-down merge sort of the five hex groups of a random UUID.
     */
    fun mergeSortInput() {
        SortPasses.mergeSort(UUID.randomUUID().toString().split("-"))
    }

    /**
     * Quicksort of the bytes of this class's name.
     */
    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes; the plain name is used then.
        val bytes = (SeedRunner::class.java.canonicalName ?: SeedRunner::class.java.name)
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        lomutoSort(bytes, 0, bytes.size - 1)
    }
}
