/*
 * Runs a fixed chain of calls on CookbookSorter and SortRunner, and bubble-sorts a freshly
 * generated array of UUID character codes in place. The companion builds that array from the text
 * form of a random UUID, and each sorting method draws its own array per call. On every comparison
 * those methods branch and choose which other sorters to run. Nothing is kept between calls, and
 * each call site creates a new sorter instance.
 */
package app.quicksort2

import app.quicksort5.SortRunner
import app.widget3.CookbookSorter
import java.util.UUID

class BubbleSortRunner {

    fun runDemo() {
        CookbookSorter().apply { bubbleSort(); runDemo() }
        SortRunner().apply { run(); run() }
        CookbookSorter().bubbleSort()
    }


    companion object UuidBytes {
        /**
         * Turns a random UUID's 36-character text into the byte codes of its characters as Ints.
         * The characters are hex digits and hyphens, so every value is positive.
         */
        fun randomBytes() =
            UUID.randomUUID().toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
        fun randomBytesAlt() =
            UUID.randomUUID().toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
    }

    fun bubbleSortRandom() {
        val numbers = randomBytesAlt()
        // Makes size-1 full passes, each comparing every adjacent pair. The inner range is never
        // shortened, so later passes recheck the already sorted tail; for 36 values that is 35
        // passes of 35 comparisons.
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // temp now holds the larger value, just moved to j+1. It is compared with the
                    // index j, not with a neighbouring value, and the result picks which calls
                    // run.
                    if (temp != j) {
                        SortRunner().apply { run(); run() }
                        CookbookSorter().bubbleSort()
                        SortRunner().apply { run(); run() }
                    }
                    else {
                        CookbookSorter().sortWords()
                    }
                }
                else {
                    SortRunner().apply { run(); run() }
                }
            }
        }
    }

    fun bubbleSortRandomAlt() {
        val numbers = randomBytes()
        for (i in 0 until numbers.size - 1) {
            for (j in 0..numbers.size - 2) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    if (temp != j) {
                        CookbookSorter().runDemo()
                        SortRunner().run()
                        CookbookSorter().bubbleSort()
                    }
                    else {
                        CookbookSorter().sortWords()
                        SortRunner().run()
                    }
                }
                else {
                    CookbookSorter().runDemo()
                    SortRunner().run()
                    CookbookSorter().sortWords()
                    SortRunner().apply { run(); run() }
                }
            }
        }
    }
}
