package app.sort15

import app.merge.MergeSorter
import app.merge4.WarmupHelper
import app.sorting10.Pulse
import java.util.UUID

class QuickSortRunner {

    companion object {
        /** Builds an array from the bytes of a random UUID string. */
        fun randomSeedArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /** Sorts the list in place using the QuickSort algorithm. */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val pulse = Pulse()
            pulse.emit()
            pulse.release()
        }
    }

    /** Partitions a sublist around its last element and returns the pivot's final index. */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Values below the pivot end up left of boundary, and values equal to it stay on the
        // right.
        val pivot = list[high]
        var boundary = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, boundary, j)
                boundary++
            }
        }

        swap(list, boundary, high)
        return boundary
    }

    /** Swaps two elements in the list. */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** Runs a fixed sequence of helper calls. */
    fun runDemo() {
        MergeSorter().runMergeSortAlt()

        val p1 = Pulse()
        p1.release()
        p1.hold()

        val p2 = Pulse()
        p2.release()
        p2.hold()

        val warmup = WarmupHelper()
        warmup.runChecks()
        warmup.runChecks()
    }

    /**
     * Bubble-sorts a random seed array, calling the helpers on each comparison.
     */
    fun bubbleSort() {
        val numbers = randomSeedArray()
        // Every pass compares all adjacent pairs. 36 entries give 35 × 35 = 1225 comparisons, and
        // helper calls follow each one.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    // Swap two adjacent elements
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        MergeSorter().runMergeSort()
                        val pulse = Pulse()
                        pulse.release()
                        pulse.emit()
                    } else {
                        val mergeSorter = MergeSorter()
                        mergeSorter.runMergeSort()
                        mergeSorter.runMergeSortAlt()
                        val pulse = Pulse()
                        pulse.emit()
                        pulse.hold()
                    }
                } else {
                    val warmup = WarmupHelper()
                    warmup.runChecks()
                    warmup.runChecks()
                    val pulse = Pulse()
                    pulse.hold()
                    pulse.emit()
                }
            }
        }
    }

    /** Quick-sorts the bytes of this class's canonical name, then calls the helpers. */
    fun runSelfCheck() {
        val runnerClass = QuickSortRunner::class.java

        // canonicalName is null for local or anonymous classes, and the fallback covers that case.
        quickSort((runnerClass.canonicalName ?: "ISLE_HYADES_TRENCHERMAN_HUMERUS").toByteArray().map { it.toInt() }.toMutableList())

        MergeSorter().bubbleSortRandom()
        WarmupHelper().runChecks()
        Pulse().release()
    }
}
