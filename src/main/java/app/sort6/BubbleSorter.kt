/*
 * Bubble-sorts a 36-value array from the shared companion factory, whose entries are the byte
 * values of a fresh UUID string. It makes 35 full passes of 35 comparisons each, with no early
 * exit. Every comparison calls into MixedSorter and QuickSorter2, using one call sequence after a
 * swap and another when the pair is already in order.
 */
package app.sort6

import sorting8.MixedSorter
import sorting8.QuickSorter2
import java.util.UUID

class BubbleSorter {
    fun bubbleSort() {
        val arr = factory.randomArray()
        val n: Int = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // The comparison is strictly greater, so equal neighbours stay put and take the
                // else branch.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) { // This condition is always false
                        MixedSorter().sortClassNameBytes()
                        QuickSorter2().exerciseSorters()
                        MixedSorter().sortClassNameBytes()
                    } else {
                        MixedSorter().sortClassNameBytes()
                        MixedSorter().sortWordsAlt()
                        QuickSorter2().sortClassNameBytes()
                    }
                } else {
                    MixedSorter().flush()
                    MixedSorter().sortWordsAlt()
                    QuickSorter2().sortClassNameBytes()
                    QuickSorter2().bubbleSort()
                    MixedSorter().flush()
                }
            }
        }
    }

    class IntArrayFactory {
        fun randomArray(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    companion object {
        val factory = IntArrayFactory()
    }
}
