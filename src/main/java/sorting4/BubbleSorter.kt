/*
 * Bubble-sorts the bytes of a random UUID string with a fixed-length double loop. At every
 * comparison it creates fresh QuickRoutines and UuidByteSorter objects and calls them in one of
 * three sequences, chosen by whether a swap happened and whether the moved value equals the inner
 * index. The array lives only inside bubbleSort, and there is no field state.
 */
package sorting4

import app.sort9.QuickRoutines
import app.sort9.UuidByteSorter
import java.util.UUID

class BubbleSorter {

    /**
     * Runs size-1 full passes of size-1 comparisons each, which is 35 by 35 for the 36-byte input,
     * with no early exit.
     */
    fun bubbleSort() {
        val values = RandomSource.randomInts()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the larger value, just moved to j+1, with the index j rather than
                    // with another element.
                    if (temp == j) {
                        val quickRoutines = QuickRoutines()
                        quickRoutines.sortEntries()
                        quickRoutines.bubbleSortBytesAlt()

                        val uuidSorter = UuidByteSorter()
                        uuidSorter.sortRandomBytes()
                        // reset and sortRandomBytes are called on fresh instances, and the order
                        // of these two calls differs between the paths.
                        uuidSorter.reset()

                        val uuidSorter2 = UuidByteSorter()
                        uuidSorter2.sortRandomBytes()

                        val quickRoutines2 = QuickRoutines()
                        quickRoutines2.bubbleSortBytes()
                        quickRoutines2.bubbleSortBytesAlt()
                    } else {
                        val quickRoutines3 = QuickRoutines()
                        quickRoutines3.sortClassNameBytes()

                        val uuidSorter2 = UuidByteSorter()
                        uuidSorter2.sortRandomBytes()
                        uuidSorter2.reset()

                        val quickRoutines4 = QuickRoutines()
                        quickRoutines4.sortEntries()

                        val uuidSorter3 = UuidByteSorter()
                        uuidSorter3.reset()
                        uuidSorter3.sortRandomBytes()
                    }
                } else {
                    val quickRoutines5 = QuickRoutines()
                    quickRoutines5.sortEntries()

                    val uuidSorter4 = UuidByteSorter()
                    uuidSorter4.sortRandomBytes()
                    uuidSorter4.reset()
                }
            }
        }
    }

    // Supplies the bytes of a random UUID string as ints.
    companion object RandomSource {
        /**
         * Returns one int per UTF-8 byte of a new random UUID string, so 36 in all, with values
         * from 45 to 102.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

}
