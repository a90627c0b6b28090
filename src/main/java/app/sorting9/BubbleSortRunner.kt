/*
 * Runs bubble sorts over small integer arrays built from random UUID text. At each adjacent
 * comparison it creates ProbeRunner objects and calls run on them, in a pattern picked by whether
 * a swap happened. Every method builds its own array in a local scope, and the sorted array is
 * neither returned nor stored. No state is shared between calls, so the methods can run in any
 * order. The companion object supplies the arrays.
 */
package app.sorting9

import app.order.ProbeRunner
import java.util.UUID

class BubbleSortRunner {

    /**
     * Sorts a fresh array ascending in place. Worked count: a 36-character UUID string gives 36
     * ints, so there are 35 outer passes of 35 comparisons each, 1225 comparisons in all, and
     * every comparison leads to ProbeRunner calls.
     */
    fun bubbleSort() {
        randomArrayCopy().let { arr ->
            for (i in 0 until arr.size - 1) {
                // The inner range is not shortened after each pass and nothing stops the loop
                // early, so an already sorted array costs the same number of comparisons.
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // After the swap, temp holds the larger value, now at j + 1. Comparing
                        // that value with the index j picks between two instances run once each
                        // and one instance run twice.
                        if (temp == j) {
                            val probeRunnerA = ProbeRunner()
                            probeRunnerA.run()
                            val probeRunnerB = ProbeRunner()
                            probeRunnerB.run()
                        } else {
                            val probeRunnerA = ProbeRunner()
                            probeRunnerA.run()
                            probeRunnerA.run()
                        }
                    } else {
                        // With no swap, this branch makes five run calls over four ProbeRunner
                        // instances.
                        val probeRunnerA = ProbeRunner()
                        probeRunnerA.run()
                        probeRunnerA.run()

                        val probeRunner = ProbeRunner()
                        probeRunner.run()
                        val probeRunnerE = ProbeRunner()
                        probeRunnerE.run()
                        probeRunnerE.run()
                        ProbeRunner().run()
                    }
                }
            }
        }
    }

    /**
     * Gives the same ascending sort as bubbleSort, but over randomArray instead of
     * randomArrayCopy; only the ProbeRunner call counts in each branch differ.
     */
    fun bubbleSortReversed() {
        randomArray().let { arr ->
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j) {
                            val probeRunnerE = ProbeRunner()
                            probeRunnerE.run()
                            probeRunnerE.run()
                            val probeRunnerA = ProbeRunner()
                            probeRunnerA.run()
                        } else {
                            val probeRunnerA = ProbeRunner()
                            probeRunnerA.run()
                            val probeRunnerB = ProbeRunner()
                            probeRunnerB.run()
                            probeRunnerB.run()
                        }
                    } else {
                        val probeRunnerA = ProbeRunner()
                        probeRunnerA.run()
                        probeRunnerA.run()

                        val probeRunnerC = ProbeRunner()
                        probeRunnerC.run()
                        probeRunnerC.run()

                        val probeRunnerE = ProbeRunner()
                        probeRunnerE.run()
                    }
                }
            }
        }
    }

    fun runTwice() {
        val runnerA = ProbeRunner()
        runnerA.run()
        val runnerB = ProbeRunner()
        runnerB.run()
    }

    /**
     * Makes three run calls: twice on one instance and once on a second.
     */
    fun runOnce() {
        val runnerA = ProbeRunner()
        runnerA.run()
        runnerA.run()
        val runnerA2 = ProbeRunner()
        runnerA2.run()
    }

    companion object {
        /**
         * Encodes the 36-character UUID text as UTF-8 and widens each byte to Int, so every call
         * returns a new array of character codes.
         */
        fun randomArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }

        /**
         * Has the same body as randomArray; each call builds its own array, so sorting one never
         * affects another.
         */
        fun randomArrayCopy(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }
}
