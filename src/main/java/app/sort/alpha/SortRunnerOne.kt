/*
 * Offers three entry points that invoke SortChecker, QuickSorter and PassSorter methods on fresh
 * objects. bubbleSort just makes a fixed series of such calls. bubbleSortShuffled and
 * bubbleSortReversed first build a 36-entry array from a random UUID string and bubble-sort it,
 * making a branch-specific set of calls after every comparison. The two companion helpers build
 * their arrays the same way, so those two methods differ only in which calls each branch makes.
 */
package app.sort.alpha

import app.misc.QuickSorter
import app.runner2.PassSorter
import app.sorting7.SortChecker
import java.util.UUID

class SortRunnerOne {
    /**
     * No array or loop here: one SortChecker gets sortTestAlt then sortTest, QuickSorter gets
     * runChecks, and two separate PassSorter instances each get sortAlternate.
     */
    fun bubbleSort() {
        val m = SortChecker()
        m.sortTestAlt()
        m.sortTest()


        val m2 = QuickSorter()
        m2.runChecks()
        val m3 = PassSorter()
        m3.sortAlternate()

        val m4 = PassSorter()
        m4.sortAlternate()
    }

    fun bubbleSortShuffled() {
        // Both loops run arr.size - 1 times, so a 36-entry array yields 1225 comparisons and as
        // many rounds of calls.
        val arr: IntArray = randomBytesAlt()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    // The swap leaves temp as the larger value, now at j + 1.
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        val m5 = PassSorter()
                        m5.sortPasses()
                        m5.sortAlternate()

                        val m = SortChecker()
                        m.sortTestAlt()
                        m.sortTest()

                        val m2 = QuickSorter()
                        m2.runChecks()
                    } else {
                        val m2 = QuickSorter()
                        m2.runChecks()

                        val m5 = PassSorter()
                        m5.sortPasses()
                        m5.runAlternate()

                        val m = SortChecker()
                        m.sortTestAlt()
                    }
                } else {
                    // Ordered or equal neighbours land here; the two SortChecker instances receive
                    // the same two calls in opposite order.
                    val m2 = QuickSorter()
                    m2.runChecks()
                    val m5 = PassSorter()
                    m5.sortPasses()


                    val m = SortChecker()
                    m.sortTestAlt()
                    m.sortTest()

                    val m3 = SortChecker()
                    m3.sortTest()
                    m3.sortTestAlt()
                }
            }
        }
    }

    /**
     * Sorts ascending, like bubbleSortShuffled; the array comes from randomBytes rather than
     * randomBytesAlt.
     */
    fun bubbleSortReversed() {
        val arr: IntArray = randomBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Compare adjacent elements and swap if they are in the wrong order
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (j == temp) {
                        val m2 = SortChecker()
                        m2.sortTest()

                        val m = QuickSorter()
                        m.runChecks()
                        m.execute()

                        val m5 = PassSorter()
                        m5.sortPasses()
                        m5.runAlternate()
                    } else {
                        val m2 = SortChecker()
                        m2.sortTest()

                        val m = PassSorter()
                        m.runAlternate()
                        m.sortPasses()
                    }
                } else {
                    // No swap: one SortChecker call, then sortAlternate and sortPasses on a single
                    // PassSorter.
                    val m = SortChecker()
                    m.sortTestAlt()

                    val m3 = PassSorter()
                    m3.sortAlternate()
                    m3.sortPasses()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString() gives 36 ASCII characters, so the array has 36 entries between 45 ('-')
         * and 102 ('f').
         */
        fun randomBytes(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }

        /**
         * Built exactly as randomBytes, but from its own UUID.
         */
        fun randomBytesAlt(): IntArray {
            val data = UUID.randomUUID().toString().toByteArray()
            val arr = IntArray(data.size)
            for (i in data.indices) {
                arr[i] = data[i].toInt()
            }
            return arr
        }
    }

}
