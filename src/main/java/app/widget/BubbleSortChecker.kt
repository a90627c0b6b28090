/*
 * Builds an IntArray from the bytes of a random UUID string and bubble-sorts it in place, calling
 * TaskRunner.runTasks on new instances at each comparison. bubbleSort and bubbleSortAlt sort the
 * same way and differ only in their companion builder and in how many runTasks calls each branch
 * makes. Every array and TaskRunner is local to one call, so no state is shared.
 */
package app.widget

import java.util.UUID
import sorting9.TaskRunner

class BubbleSortChecker {
    companion object UuidArrayBuilder {
        /**
         * UUID text is 36 characters of hex digits and hyphens, all ASCII, so the array always has
         * 36 entries. Each entry is a positive byte code, and codes can repeat.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
        /**
         * Same steps as randomIntArray, but each call draws a new UUID.
         */
        fun randomIntArrayAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts ascending. The inner loop scans all n - 1 pairs on every pass instead of shrinking, so
     * n = 36 gives 35 × 35 = 1225 comparisons. n - 1 passes suffice because each pass carries the
     * largest remaining value to its place.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Declared without a value. Every branch below assigns it once before the call at
                // the end of the loop body, and the compiler checks this.
                val runner: TaskRunner
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // After the swap, temp holds the larger value of the pair, now at j + 1. The
                    // when matches that value against the index j, not against another element.
                    val firstNumber = temp
                    when (firstNumber) {
                        j -> {
                            TaskRunner().runTasks()
                            TaskRunner().apply {
                                runTasks()
                                runTasks()
                            }
                            TaskRunner().runTasks()
                            runner = TaskRunner()
                        }
                        else -> {
                            TaskRunner().apply {
                                runTasks()
                                runTasks()
                            }
                            runner = TaskRunner()
                            runner.runTasks()
                        }
                    }
                } else {
                    TaskRunner().apply {
                        runTasks()
                        runTasks()
                    }
                    TaskRunner().apply {
                        runTasks()
                        runTasks()
                    }
                    runner = TaskRunner()
                    runner.runTasks()
                }
                runner.runTasks()
            }
        }
    }

    /**
     * Same ascending sort as bubbleSort. A pair already in order gets only the single runTasks
     * call at the end of the loop body.
     */
    fun bubbleSortAlt() {
        val arr = randomIntArrayAlt()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val runner: TaskRunner
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    val firstNumber = temp
                    when (firstNumber) {
                        j -> {
                            TaskRunner().apply {
                                runTasks()
                                runTasks()
                            }
                            TaskRunner().apply {
                                runTasks()
                                runTasks()
                            }
                            TaskRunner().apply {
                                runTasks()
                                runTasks()
                            }
                        }
                        else -> {}
                    }
                    runner = TaskRunner()
                    runner.runTasks()
                } else {
                    runner = TaskRunner()
                }
                runner.runTasks()
            }
        }
    }
    /**
     * Makes six runTasks calls on four new instances and builds no array.
     */
    fun runChecks() {
        TaskRunner().apply {
            runTasks()
            runTasks()
        }
        TaskRunner().runTasks()
        TaskRunner().runTasks()
        TaskRunner().apply {
            runTasks()
            runTasks()
        }
    }
}
