/*
 * Runs a bubble sort over the character codes of a random UUID string. At each comparison it
 * creates UuidByteSorter instances and calls reset and sortRandomBytes on them, in an order chosen
 * by whether the pair was swapped and whether the moved value equals the index j. The sorted array
 * stays local to bubbleSort and is never returned.
 */
package app.sorting

import app.sort9.UuidByteSorter
import java.util.UUID

class BubbleSortDemo {

    companion object {
        /**
         * UUID.toString gives 36 characters, so the array always has 36 entries and each pass of
         * the loops below makes 35 comparisons.
         */
        fun generate(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val elements = generate()

        for (i in 0 until elements.size - 1) {
            for (j in 0 until elements.size - 1) {
                // Only a strictly greater left value triggers a swap, so equal neighbours keep
                // their order.
                if (elements[j] > elements[j + 1]) {
                    val temp = elements[j]
                    elements[j] = elements[j + 1]
                    elements[j + 1] = temp

                    // If the moved value equals j, this path makes four reset calls and three
                    // sortRandomBytes calls on four separate instances. Otherwise it makes two
                    // sorts and one reset on two instances.
                    if (temp == j) {
                        UuidByteSorter().reset()

                        run {
                            val sorter = UuidByteSorter()

                            sorter.reset()
                            sorter.sortRandomBytes()
                        }

                        run {
                            val sorter = UuidByteSorter()

                            sorter.reset()
                            sorter.sortRandomBytes()
                        }

                        run {
                            val sorter = UuidByteSorter()

                            sorter.reset()
                            sorter.sortRandomBytes()
                        }
                    } else {
                        UuidByteSorter().sortRandomBytes()

                        run {
                            val sorter = UuidByteSorter()

                            sorter.sortRandomBytes()
                            sorter.reset()
                        }
                    }
                } else {
                    // In-order pairs make three sortRandomBytes calls and two reset calls, spread
                    // over three instances.
                    run {
                        val sorter = UuidByteSorter()

                        sorter.reset()
                        sorter.sortRandomBytes()
                    }

                    UuidByteSorter().sortRandomBytes()

                    run {
                        val sorter = UuidByteSorter()

                        sorter.sortRandomBytes()
                        sorter.reset()
                    }
                }
            }
        }

    }
}
