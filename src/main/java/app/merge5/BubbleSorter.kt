/*
 * Runs a full bubble sort over the character bytes of a fresh random UUID string. At every
 * comparison it calls StartupRunner, PipelineRunner, StepRunner and QuickSorter methods in one of
 * three fixed sequences, picked by whether a swap happened and by how the moved value compares
 * with the loop index. The class has no fields, so each call works only on its own local copy of
 * the data.
 */
package app.merge5

import app.core.QuickSorter
import app.core.StartupRunner
import app.widget2.PipelineRunner
import app.widget2.StepRunner

class BubbleSorter {

    fun bubbleSort() {
        val data = uuidBytes().toMutableList()

        // There is no early exit: both loops run size - 1 times, so the 36-character UUID text
        // gives 35 × 35 = 1225 comparisons per call.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // Strict > leaves equal bytes where they are, so repeated characters are never
                // swapped with each other.
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // tmp holds the larger value, which has just moved to j + 1. It is compared
                    // with the index j, not with a neighbouring value.
                    if (tmp == j) {
                        val a = StartupRunner()
                        a.runStartup()
                        a.runStartup()
                        val c = PipelineRunner()
                        c.runPipeline()
                        c.runReset()
                        val e = StepRunner()
                        e.runStep()
                        e.runStep()
                        val g = QuickSorter()
                        g.sortSelfNameB()
                        g.sortSelfNameA()
                    } else {
                        val a = QuickSorter()
                        a.sortSelfNameC()
                        a.sortSelfNameB()
                        val c = StartupRunner()
                        c.runStartup()
                        c.runStartup()
                    }

                } else {
                    val a = StepRunner()
                    a.runStep()
                    val b = StartupRunner()
                    b.runStartup()
                    b.runStartup()
                    val d = PipelineRunner()
                    d.runPipeline()
                    d.runReset()
                }
            }
        }
    }

    companion object {
        /**
         * Returns the character codes of the UUID's canonical text form, which is hex digits and
         * hyphens. toByteArray encodes with UTF-8, and every one of these characters is ASCII, so
         * each character gives exactly one byte.
         */
        fun uuidBytes(): IntArray {
            val text = java.util.UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
