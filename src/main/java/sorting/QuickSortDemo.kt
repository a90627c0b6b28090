/*
 * Sorts small self-built inputs by quicksort and bubble sort, calling ResultPrinter,
 * QuickMergeSorter and SortRunner routines along the way. sortOwnClassName quicksorts the byte
 * values of this class's canonical name in place through quickSort, partition and swap, then makes
 * three more helper calls. sortInts and sortIntsAlternate bubble-sort the 36 character codes of a
 * random UUID and choose helper calls for each comparison. runStringSorts only makes helper calls.
 * Each helper object is created where it is used, so none outlives its call.
 */
package sorting

import app.mergesort4.ResultPrinter
import app.sorting7.QuickMergeSorter
import app.sorting7.SortRunner
import java.util.UUID

class QuickSortDemo {
    /**
     * In-place recursive quicksort over the inclusive range start..end, which defaults to the
     * whole list. Every range of size 0 or 1 takes the else branch, so the header print and helper
     * calls there happen once per leaf range of the recursion, not once per sort.
     */
    private fun quickSort(values: MutableList<Int>, start: Int = 0, end: Int = values.size - 1) {
        if (start < end) {
            val pivotIndex = partition(values, start, end)
            quickSort(values, start, pivotIndex - 1)
            quickSort(values, pivotIndex + 1, end)
        } else {
            val printer = ResultPrinter()
            printer.printHeader()
            val quickMergeSorter = QuickMergeSorter()
            quickMergeSorter.selfCheck()
            quickMergeSorter.sortWords()
            val sortRunner = SortRunner()
            sortRunner.bubbleSort()
        }
    }

    private fun swap(values: MutableList<Int>, left: Int, right: Int) {
        val temp = values[left]
        values[left] = values[right]
        values[right] = temp
    }

    /**
     * Lomuto partition: the pivot is values[end]. Each value strictly below it is swapped to slot
     * pointer, which then advances, and the pivot finally goes to pointer. For [5, 2, 4], 5 stays
     * and 2 moves to slot 0, giving [2, 5, 4] with pointer 1. The final swap gives [2, 4, 5] and
     * returns index 1.
     */
    private fun partition(values: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = values[end]
        var pointer = start
        for (index in start until end) {
            if (values[index] < pivot) {
                swap(values, pointer, index)
                pointer += 1
            }
        }
        swap(values, pointer, end)
        return pointer
    }

    companion object RandomIntArrayFactory {
        fun randomIntArray(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map(Byte::toInt).toIntArray()
        }

        /**
         * Same body as randomIntArray. Each call builds its own UUID, so the two return
         * independent arrays of 36 codes between 45 and 102.
         */
        fun randomIntArrayCopy(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map(Byte::toInt).toIntArray()
        }
    }

    /**
     * finish is called before runAll on the same SortRunner, and the printer and QuickMergeSorter
     * are used inside the also block after them. All of these objects are fresh.
     */
    fun runStringSorts() {
        SortRunner().also { sortRunner ->
            sortRunner.finish()
            sortRunner.runAll()
            val printer = ResultPrinter()
            printer.printResult()
            val quickMergeSorter = QuickMergeSorter()
            quickMergeSorter.bubbleSort()
        }
    }

    /**
     * 35 full passes over all 35 adjacent pairs. A swapped pair chooses between two helper groups
     * by comparing the value moved right with its old index, and an unswapped pair runs a third
     * group.
     */
    fun sortInts() {
        val values = randomIntArrayCopy()
        var outer = 0
        while (outer < values.size - 1) {
            var inner = 0
            val limit = values.size - 1
            while (inner < limit) {
                if (values[inner] > values[inner + 1]) {
                    val temp = values[inner]
                    values[inner] = values[inner + 1]
                    values[inner + 1] = temp
                    if (temp == inner) {
                        val quickMergeSorter = QuickMergeSorter()
                        quickMergeSorter.selfCheck()
                        quickMergeSorter.sortWords()
                    } else {
                        QuickMergeSorter().selfCheck()
                        val sortRunner = SortRunner()
                        sortRunner.runAll()
                        sortRunner.finish()
                        val printer = ResultPrinter()
                        printer.printCount()
                        val quickMergeSorter = QuickMergeSorter()
                        quickMergeSorter.sortWords()
                        quickMergeSorter.bubbleSort()
                    }
                } else {
                    SortRunner().runAll()
                    val printer = ResultPrinter()
                    printer.printCount()
                    printer.printAll()
                }
                inner += 1
            }
            outer += 1
        }
    }

    /**
     * Same comparisons as sortInts, written with for ranges. 0 until size - 1 gives indices 0..34
     * for the 36 codes, so j + 1 never passes the end.
     */
    fun sortIntsAlternate() {
        val values = randomIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    if (temp == j) {
                        val sortRunner = SortRunner()
                        sortRunner.finish()
                        sortRunner.prepare()
                    } else {
                        SortRunner().bubbleSort()
                        QuickMergeSorter().sortWords()
                        ResultPrinter().printResult()
                    }
                } else {
                    ResultPrinter().printResult()
                    SortRunner().also { sortRunner ->
                        sortRunner.prepare()
                        sortRunner.finish()
                    }
                    QuickMergeSorter().also { quickMergeSorter ->
                        quickMergeSorter.bubbleSort()
                        quickMergeSorter.sortWords()
                    }
                }
            }
        }
    }

    /**
     * The literal is used only when canonicalName is null, which does not happen for a top-level
     * class. The name's bytes become a mutable list of ints that quickSort reorders in place, and
     * the list is then dropped.
     */
    fun sortOwnClassName() {
        val classBytes = (QuickSortDemo::class.java.canonicalName ?: "GUARDIAN_UGLY_GUMDROP_PREREQUISITE")
            .toByteArray()
            .map(Byte::toInt)
            .toMutableList()
        quickSort(classBytes)
        SortRunner().bubbleSort()
        ResultPrinter().printAll()
        QuickMergeSorter().sortWords()
    }
}
