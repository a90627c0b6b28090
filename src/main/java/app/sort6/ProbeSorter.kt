/*
 * Bubble-sorts a 36-value array of UUID character bytes from the shared companion factory. It
 * calls HybridSorter, ShiftTracer, QuickMergeSortDemo and StringMergeSortDemo on each of its 1225
 * comparisons. A swap leads to one of two call sequences, and a pair already in order, equal
 * values included, leads to a third.
 */
package app.sort6

import app.sort21.HybridSorter
import app.sort21.ShiftTracer
import app.sorting8.QuickMergeSortDemo
import app.sorting8.StringMergeSortDemo

class ProbeSorter {

    class IntArrayFactory {
        fun randomArray(): IntArray {
            // UUID.randomUUID gives a fresh value on each call, and its 36-character string fixes
            // the array length at 36.
            val uuid = java.util.UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    companion object {
        val factory = IntArrayFactory()
    }

    fun sortProbe() {
        val arr = factory.randomArray()
        val n: Int = arr.size

        // There is no early exit and no shrinking range: 35 passes of 35 comparisons run whatever
        // the input order is.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) { // This condition is always false
                        HybridSorter().sortNameBytes()
                        ShiftTracer().traceShift()
                        ShiftTracer().traceStep()
                        QuickMergeSortDemo().sortWords()
                        StringMergeSortDemo().sortWordsByMerge()
                    } else {
                        QuickMergeSortDemo().sortWords()
                        QuickMergeSortDemo().sortClassNameBytes()
                        StringMergeSortDemo().sortWordsByAltMerge()
                        StringMergeSortDemo().sortClassNameBytes()
                        HybridSorter().sortWords()
                        ShiftTracer().traceStep()
                        ShiftTracer().traceEnd()
                    }
                } else {
                    StringMergeSortDemo().sortWordsByMerge()
                    HybridSorter().finish()
                    QuickMergeSortDemo().sortWords()
                    ShiftTracer().traceEnd()
                }
            }
        }
    }
}
