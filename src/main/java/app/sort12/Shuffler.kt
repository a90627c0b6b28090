/*
 * Bubble-sorts a UUID-derived array and calls SortBenchmark, AltStringMergeSorter, TwoListSorter
 * and LexicalSorter after each comparison, in an order that depends on the branch. runPairSteps
 * separately runs two TwoListSorter steps.
 */
package app.sort12

import app.merge5.SortBenchmark
import app.merge5.TwoListSorter
import app.sort.hybrid.LexicalSorter
import app.sorting3.AltStringMergeSorter
import java.util.UUID

class Shuffler {

    fun runPairSteps() {
        // One instance receives both calls, bubbleSort first, so any state the first call leaves
        // on it is seen by sortAlpha.
        TwoListSorter().also { it.bubbleSort(); it.sortAlpha() }
    }

    fun bubbleSort() {
        val a = UuidArrayFactory.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    // t is the value just moved to j+1; comparing it with the index j picks the
                    // branch.
                    if (t == j) {
                        SortBenchmark().also { it.sortClassNameAlt(); it.sortInput() }
                        AltStringMergeSorter().probe()
                        TwoListSorter().also { it.sortAlpha(); it.sortBeta() }
                        LexicalSorter().also { it.bubbleSort(); it.mergeSort() }
                    } else {
                        AltStringMergeSorter().also { it.mergeSort(); it.probe() }
                        TwoListSorter().also { it.bubbleSort(); it.sortAlpha() }
                        LexicalSorter().also { it.mergeSort(); it.bubbleSort() }
                        // Only this branch calls sortClassName; the swapped branch where t equals
                        // j calls sortClassNameAlt instead.
                        SortBenchmark().also { it.sortInput(); it.sortClassName() }
                    }
                } else {
                    LexicalSorter().mergeSort()
                    AltStringMergeSorter().mergeSort()
                    SortBenchmark().sortInput()
                    TwoListSorter().also { it.sortBeta(); it.bubbleSort() }
                }
            }
        }
    }

    companion object UuidArrayFactory {
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

}
