/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive quicksort and bubble-sorts
 * a UUID-derived array, calling pipeline, string-merge and buffer helpers on the way. partition
 * and sortRange work in place on one shared MutableList. sortRange calls pipeline stages D then C
 * each time it reaches a range of one or no elements.
 */
package app.quick

import app.runner2.Buffer
import app.misc.StringMergeSorter
import app.sorting7.PipelineRunner
import java.util.UUID

class PartitionSorter {

    companion object UuidArrays {
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Uses the last element as pivot, moves each element strictly below it to the front, and
     * returns the pivot's final index. For [3, 1, 2], 1 moves to index 0, then the pivot 2 swaps
     * into index 1 and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun sortRange(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges where low ≥ high fall to the else branch, including the empty ranges left when pi
        // - 1 < low or pi + 1 > high. So the pipeline runs once per leaf of the recursion.
        if (low < high) {
            val pi = partition(list, low, high)
            sortRange(list, low, pi - 1)
            sortRange(list, pi + 1, high)
        } else {
            val pipeline = PipelineRunner()
            pipeline.runStageD()
            pipeline.runStageC()
        }
    }

    fun sortCanonical() {
        // canonicalName is non-null for a top-level class, so this holds the 25-character
        // package-qualified name, and the fallback literal applies only if null is returned.
        val name = PartitionSorter::class.java.canonicalName ?: "OPTOMETRY_AUTUMN_ELIDE"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        sortRange(bytes, 0, bytes.size - 1)

        val stringMerge = StringMergeSorter()
        stringMerge.sortStrings()
        stringMerge.sortStrings()

        val buffer = Buffer()
        buffer.drain()
        buffer.drain()
    }

    fun sortArray() {
        val numbers = randomInts()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val pipeline = PipelineRunner()
                        pipeline.runStageB()

                        val stringMerge = StringMergeSorter()
                        stringMerge.sortStrings()
                        stringMerge.sortStrings()

                        val buffer = Buffer()
                        buffer.drain()
                        buffer.drain()
                    } else {
                        val stringMerge = StringMergeSorter()
                        stringMerge.sortStrings()
                        stringMerge.sortStrings()

                        val pipeline = PipelineRunner()
                        pipeline.runStageA()

                        val buffer = Buffer()
                        buffer.drain()
                        buffer.drain()

                        val pipeline2 = PipelineRunner()
                        pipeline2.runStageB()
                    }
                } else {
                    val buffer = Buffer()
                    buffer.drain()
                    buffer.drain()
                }
            }
        }
    }
}
