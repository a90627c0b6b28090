/*
 * Bubble-sorts the 36 character codes of a random UUID string in ascending order and calls
 * QuickSortRunner or TaskRunnerA after each comparison. A swap where the moved value equals the
 * inner index runs sortKeys twice around runTasks. Any other swap runs sortByClassName then
 * sortKeys, and no swap runs runTasks twice.
 */
package app.shuffle

import app.channels.QuickSortRunner
import app.tasks.TaskRunnerA
import java.util.UUID

class ShuffleSorter {

    companion object UuidArrays {
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun sort() {
        val numbers = randomInts()
        // Each comparison makes fresh helper instances, so one call makes 1225 rounds of helper
        // calls.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val quick = QuickSortRunner()
                        quick.sortKeys()

                        val tasks = TaskRunnerA()
                        tasks.runTasks()

                        val quickAlt = QuickSortRunner()
                        quickAlt.sortKeys()
                    } else {
                        val quick = QuickSortRunner()
                        quick.sortByClassName()
                        quick.sortKeys()
                    }
                } else {
                    val tasks = TaskRunnerA()
                    tasks.runTasks()
                    tasks.runTasks()
                }
            }
        }
    }
}
