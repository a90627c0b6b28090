/*
 * Builds a 36-element int array from the characters of a fresh random UUID string and runs a
 * bubble sort over it whose passes never shrink, calling into HybridSorter and ListMerger after
 * every comparison. Which calls run depends on whether the pair was swapped and, after a swap,
 * whether the value moved right equals the inner index. Each method takes its own array from the
 * companion, so no state is shared between calls.
 */
package app.sorting15

import app.bubblesort.ListMerger
import app.sort13.HybridSorter
import java.util.UUID

class BubbleSorter {



    // --------- Alternate BubbleSort for integers ---------
    fun bubbleSortRandom() {
        // A UUID string is 36 ASCII characters (lowercase hex digits and four hyphens), so the
        // array holds 36 codes and both loops run 35 times, giving 1225 comparisons and as many
        // rounds of side calls.
        val arr = randomInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value, now at j + 1, and it is compared with the index j
                    // rather than with another element.
                    if (tmp == j) {
                        val hybrid = HybridSorter()
                        hybrid.runSortPassAlt()
                        hybrid.runSortPass()
                        val merger = ListMerger()
                        merger.bubbleSort()
                        merger.mergeSortDemo()
                        val secondMerger = ListMerger()
                        secondMerger.bubbleSort()
                        secondMerger.bubbleSortDemo()
                    } else {
                        HybridSorter().warmUp()
                        val merger = ListMerger()
                        merger.bubbleSort()
                        merger.mergeSortTest()
                        HybridSorter().sortClassNameBytes()
                    }
                } else {
                    ListMerger().mergeSortDemo()
                    HybridSorter().runSortPass()
                    ListMerger().bubbleSort()
                }
            }
        }
    }

    fun bubbleSortCopy() {
        val arr = randomIntsCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        val merger = ListMerger()
                        merger.bubbleSortDemo()
                        merger.bubbleSort()
                        HybridSorter().runSortPassAlt()
                    } else {
                        val merger = ListMerger()
                        merger.mergeSortDemo()
                        merger.mergeSortTest()
                        val hybrid = HybridSorter()
                        hybrid.runSortPass()
                        hybrid.runSortPassAlt()
                    }
                } else {
                    HybridSorter().runSortPass()
                    ListMerger().mergeSortTest()
                    ListMerger().mergeSortTest()
                }
            }
        }
    }


    // --------- Generate ints from UUID ---------
    companion object UuidIntSource {

        /**
         * Each call draws a new UUID, so randomInts and randomIntsCopy return unrelated arrays
         * even though their bodies match.
         */
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomIntsCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }



}
