/*
 * Bubble-sorts a new array built from a random UUID's bytes. After every comparison it runs a
 * fixed series of calls on new SortDemoAlt and MergeProbeDemo objects. The series depends on
 * whether the pair was swapped and, after a swap, on whether the moved value equals j.
 */
package app.widget2

import app.sort.alpha.SortDemoAlt
import app.sorting8.MergeProbeDemo
import java.util.UUID

class BubbleSorter {
    companion object {
        /**
         * Gives one Int per byte of a random UUID's 36-character string, so each call returns a
         * new 36-element array.
         */
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            // The inner range does not shrink between passes. A 36-element array therefore gets 35
            // × 35 = 1225 comparisons, and each one is followed by one of the call series below.
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the larger value that was just moved to j + 1, and this test compares
                    // it with the index j.
                    if (tmp != j) {
                        val probe = MergeProbeDemo()
                        probe.runProbe()
                        probe.runFinalProbe()
                        SortDemoAlt().sortClassNameBytes()
                    } else {
                        SortDemoAlt().sortWords()
                        val probe = MergeProbeDemo()
                        probe.runProbes()
                        probe.runFinalProbe()
                        SortDemoAlt().sortWords()
                        MergeProbeDemo().runFinalProbe()
                    }
                } else {
                    SortDemoAlt().sortClassNameBytes()
                    val probe = MergeProbeDemo()
                    probe.runFinalProbe()
                    probe.runProbes()
                    val demo = SortDemoAlt()
                    demo.runDemo()
                    demo.sortWords()
                    val probe2 = MergeProbeDemo()
                    probe2.sortWords()
                    probe2.runFinalProbe()
                }
            }
        }
    }
}
