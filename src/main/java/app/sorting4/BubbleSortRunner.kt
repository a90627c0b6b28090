/*
 * Bubble-sorts the character codes of a random UUID into ascending order. At every comparison it
 * calls into MergeSorterAlt, StringMergeSorter, SimpleSorter and sorting10's MergeSorter, and the
 * swap and no-swap branches call different sets in a fixed order.
 */
package app.sorting4

import sorting9.SimpleSorter
import app.tasks2.MergeSorterAlt
import app.tasks2.StringMergeSorter
import sorting10.MergeSorter
import java.util.UUID

class BubbleSortRunner {

    fun bubbleSort() {
        val a = randomInts()
        var i = 0
        // Makes a.size - 1 full passes with no early exit; a pass moves the largest remaining
        // value to the end of the unsorted part.
        while (i < a.size - 1) {
            var j = 0
            while (j < a.size - 1) {
               if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    if (t == j) {
                        MergeSorterAlt().let {
                            it.bubbleSortFirst()
                            it.mergeSortAlt()
                        }
                        StringMergeSorter().let {
                            it.exercise()
                            it.sortAll()
                        }
                    } else {
                        StringMergeSorter().sortAll()
                    }
                } else {
                    // This branch runs when the pair is already in order, including equal
                    // neighbours, so nothing is swapped.
                    SimpleSorter().sortClassNameBytes()
                    MergeSorterAlt().let {
                        it.bubbleSortSecond()
                        it.bubbleSortFirst()
                    }
                    MergeSorter().let {
                        it.sort()
                        it.warmUp()
                    }
                    StringMergeSorter().exercise()
                }
                j++
            }
            i++
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
