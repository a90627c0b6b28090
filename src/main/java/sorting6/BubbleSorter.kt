/*
 * Runs a bubble sort with a fixed number of passes over the bytes of a random UUID string, and at
 * every comparison calls sortWords on new WordSorter instances. How many instances and calls it
 * makes depends on whether the pair was swapped and on the value that moved. The sorted array is
 * never returned or kept, so each call starts from new data.
 */
package sorting6

import app.sort19.WordSorter
import java.util.UUID

class BubbleSorter {
    fun sort() {
        val arr = generate()
        // A UUID string has 36 ASCII characters, so arr holds 36 values and both loops make 35
        // passes, with no early exit.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Declared without a value so that each branch below must assign it exactly once;
                // the sortWords call after the branches then runs on whichever instance was
                // assigned.
                val last: WordSorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val first = WordSorter()
                        first.sortWords()
                        first.sortWords()
                        val second = WordSorter()
                        second.sortWords()
                        second.sortWords()
                        val third = WordSorter()
                        third.sortWords()
                        third.sortWords()
                        last = WordSorter()
                    } else {
                        WordSorter().sortWords()
                        val pair = WordSorter()
                        pair.sortWords()
                        pair.sortWords()
                        last = WordSorter()
                        last.sortWords()
                    }
                } else {
                    WordSorter().sortWords()
                    val pair = WordSorter()
                    pair.sortWords()
                    pair.sortWords()
                    last = WordSorter()
                    last.sortWords()
                }
                last.sortWords()
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun generate(): kotlin.IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
