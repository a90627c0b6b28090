/*
 * Builds int arrays from the UTF-8 bytes of random UUID strings and bubble-sorts them in place,
 * calling other sorter classes after every comparison. Each of those calls goes to a newly created
 * instance, so this class carries no state from one call to the next. The sorted lists are local
 * and are dropped when a method returns.
 */
package app.sort2

import app.merge3.SortSuite
import app.sort.alpha.SortRunnerThree
import sorting.ShuffleSorter
import passes.SortPasses

class BubbleSortDemo {
    companion object {
        // Bytes of a random UUID string as ints
        fun randomInts(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            val bytes = uuid.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }

        /**
         * Builds its array exactly as randomInts does; sortFirst draws from this one.
         */
        fun randomIntsAlt(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            val bytes = uuid.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    fun sortFirst() {
        val list = randomIntsAlt().toMutableList()

        // The outer counter is never read; it only repeats the full-length inner pass size minus
        // one times, so 36 values give 35 passes of 35 comparisons each.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // Compares the value just moved right with the position j, not with another
                    // value, so the branch taken depends on both the data and the current index.
                    if (temp == j) {
                        SortSuite().sortRandomBytes()
                        ShuffleSorter().also {
                            it.shuffle()
                            it.shuffle()
                        }
                    } else {
                        ShuffleSorter().shuffle()
                        SortRunnerThree().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                        SortSuite().sortClassNameBytes()
                    }
                } else {
                    ShuffleSorter().also {
                        it.shuffle()
                        it.shuffle()
                    }
                    SortSuite().sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Same loop as sortFirst over a randomInts array, with its own set of calls in each branch.
     */
    fun sortSecond() {
        val list = randomInts().toMutableList()

        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp == j) {
                        ShuffleSorter().shuffle()
                        SortRunnerThree().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                    } else {
                        SortRunnerThree().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                    }
                } else {
                    SortSuite().also {
                        it.sortClassNameBytes()
                        it.sortRandomBytesAlt()
                    }
                }
            }
        }
    }

    /**
     * Sorts a fresh random array ascending with a bubble sort that stops after the first pass
     * that swaps nothing.
     */
    fun runDemo() {
        SortPasses.bubbleSortUntilSorted(randomInts())
    }
}
