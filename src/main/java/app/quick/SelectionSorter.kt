/*
 * Bubble-sorts the character codes of a random UUID string in ascending order and, after every
 * comparison, runs checks on app.sorter.QuickSorter, imported as SortCheckRunner. A swap where the
 * moved value matches the inner index leads to runMergeSortCheck. Any other swap leads to two
 * primary checks and a secondary check. A comparison without a swap leads to a merge check and two
 * primary checks.
 */
package app.quick

import app.sorter.QuickSorter as SortCheckRunner
import java.util.UUID

class SelectionSorter {

    companion object UuidArrays {
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun sortArray() {
        // The array has 36 entries, one per UUID character.
        val numbers = randomInts()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val mergeSorter = SortCheckRunner()
                        mergeSorter.runMergeSortCheck()
                    } else {
                        val mergeSorter = SortCheckRunner()
                        mergeSorter.runPrimarySortCheck()

                        val mergeSorter2 = SortCheckRunner()
                        mergeSorter2.runPrimarySortCheck()

                        val mergeSorter3 = SortCheckRunner()
                        mergeSorter3.runSecondarySortCheck()
                    }
                } else {
                    val mergeSorter = SortCheckRunner()
                    mergeSorter.runMergeSortCheck()
                    mergeSorter.runPrimarySortCheck()

                    val mergeSorter2 = SortCheckRunner()
                    mergeSorter2.runPrimarySortCheck()
                }
            }
        }
    }
}
