/*
 * Sorts the byte values of a random UUID string into ascending order with a plain bubble sort, in
 * two variants. The variants differ only in which calls on new ProbeRunner, ListSorter,
 * StringMerger and QuickSorter objects they make after each comparison. Each method builds its own
 * array from the companion factory, so calls and instances share no state. The sorted array stays
 * local to the method.
 */
package sorting3

import app.feed.StringMerger
import app.sort16.ProbeRunner
import app.sorting16.QuickSorter
import sorting2.ListSorter
import java.util.UUID

class BubbleSorter {
    fun bubbleSortFirst() {
        val array = randomBytes()

        // A UUID string has 36 ASCII characters, so both loops run 35 times, giving 1225
        // comparisons per call. There is no early exit when a pass makes no swap.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {

                if (array[j] > array[j + 1]) {
                    // Элементы не в порядке - меняем местами
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    // The calls are chosen by comparing the moved byte value with the loop index
                    // j, not with a neighbouring element.
                    if (temp != j) {
                        ProbeRunner().also { it.runProbes() }.runProbes()
                        ListSorter().sortClassNameBytes()
                        StringMerger().also { it.sortWords() }.sortLetters()
                        QuickSorter().shuffleSort()
                    } else {
                        ListSorter().sortClassNameBytes()
                    }
                } else {
                    ListSorter().also { it.sortSplitStrings() }.sortClassNameBytes()
                }
            }
        }
    }

    fun bubbleSortSecond() {
        val array = randomBytesCopy()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {

                // The whole if/else is an expression that yields a ProbeRunner, and the trailing
                // runProbes is called on that value once per comparison.
                if (array[j] > array[j + 1]) {
                    // Элементы не в порядке - меняем местами
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    // On equality only sortLetters runs, and continue skips the remaining calls,
                    // including the trailing runProbes.
                    if (temp == j) {
                        StringMerger().sortLetters()
                        continue
                    }
                    QuickSorter().bubbleSort()
                    ListSorter().sortClassNameBytes()
                    StringMerger().also { it.sortWords() }.runSilently()
                    ProbeRunner()
                } else {
                    ListSorter().sortClassNameBytes()
                    ProbeRunner().also { it.runProbes() }
                }.runProbes()
            }
        }
    }

    companion object {
        /**
         * Turns a fresh random UUID's text into its UTF-8 byte values, for example '-' as 45,
         * digits as 48..57 and hex letters as 97..102. Each call yields a new 36-element array.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }

        /**
         * Builds the array the same way as randomBytes, from its own fresh UUID.
         */
        fun randomBytesCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }
    }
}
