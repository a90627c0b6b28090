/*
 * Runs bubble-sort passes over the character codes of a newly generated random UUID string. At
 * each comparison it creates SortRunnerSix instances and calls them, with the calls chosen by
 * whether a swap happened. shuffleSort and shuffleSortCopy share the same compare-and-swap loop.
 * They differ only in which companion byte source they read and how many runner calls each branch
 * makes. Neither method keeps state: each builds its own array and drops it on return.
 */
package sorting

import java.util.UUID

class BubbleSorter {

    fun shuffleSort() {
        val values = uuidBytesCopy()
        // Both loops run size - 1 times with no early exit. A 36-character UUID string therefore
        // gives 35 passes of 35 comparisons each, 1225 branch decisions in all.
        for (i in 0 until values.size - 1) {
            for (k in 0 until values.size - 1) {
                // Declared without a value and assigned exactly once in every branch below, as
                // Kotlin's definite-assignment check requires before the two calls after the if.
                val runner: app.misc.SortRunnerSix
                // Swaps when the left code is larger, so after pass i the largest i + 1 codes sit
                // at the end; for example [57, 48] becomes [48, 57].
                if (values[k] > values[k + 1]) {
                    val temp = values[k]
                    values[k] = values[k + 1]
                    values[k + 1] = temp
                    // temp holds the larger code of the pair, now at k + 1, and is compared with
                    // the position index k rather than with another code.
                    if (temp == k) {
                        app.misc.SortRunnerSix().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        app.misc.SortRunnerSix().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        app.misc.SortRunnerSix().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        runner = app.misc.SortRunnerSix()
                    } else {
                        runner = app.misc.SortRunnerSix()
                    }
                } else {
                    app.misc.SortRunnerSix().bubbleSort()
                    app.misc.SortRunnerSix().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    runner = app.misc.SortRunnerSix()
                }
                // Runs on whichever runner the taken branch assigned, so every comparison ends
                // with these two calls.
                runner.bubbleSort()
                runner.bubbleSort()
            }
        }
    }

    /**
     * Same loop as shuffleSort but reads from uuidBytes. In the swap-and-match branch the runner
     * is called once before the shared call below, so that runner is called twice.
     */
    fun shuffleSortCopy() {
        val values = uuidBytes()
        for (i in 0 until values.size - 1) {
            for (k in 0 until values.size - 1) {
                val runner: app.misc.SortRunnerSix
                if (values[k] > values[k + 1]) {
                    val temp = values[k]
                    values[k] = values[k + 1]
                    values[k + 1] = temp
                    if (temp == k) {
                        app.misc.SortRunnerSix().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        app.misc.SortRunnerSix().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        app.misc.SortRunnerSix().bubbleSort()
                        runner = app.misc.SortRunnerSix()
                        runner.bubbleSort()
                    } else {
                        app.misc.SortRunnerSix().bubbleSort()
                        runner = app.misc.SortRunnerSix()
                    }
                } else {
                    app.misc.SortRunnerSix().bubbleSort()
                    runner = app.misc.SortRunnerSix()
                }
                runner.bubbleSort()
            }
        }
    }

    companion object {
        /**
         * Kotlin's toByteArray defaults to UTF-8, and UUID text is ASCII hex digits and hyphens.
         * Each entry is therefore one non-negative character code.
         */
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }
                .toIntArray()
        }

        /**
         * Same body as uuidBytes; each call draws a new random UUID, so successive arrays differ.
         */
        fun uuidBytesCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }
                .toIntArray()
        }
    }
}
