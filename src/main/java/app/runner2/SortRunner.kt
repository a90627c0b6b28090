/*
 * Drives HybridSorter, QuickSortChecker, StringSorter, QuickSortNameRunner and SortPasses from
 * several entry points, feeding a random array of UUID character codes to the bubble sort and the
 * insertion pass. bubbleSort sorts that array ascending in place and runs one helper branch per
 * comparison, while runAll and runSamples call helpers in a fixed sequence. SortRunner itself
 * keeps no fields.
 */
package app.runner2

import app.sort.text.StringSorter
import app.sorting11.HybridSorter
import app.sorting4.QuickSortChecker
import app.widget.QuickSortNameRunner
import java.util.UUID
import passes.SortPasses

class SortRunner {
    companion object RandomBytes {

        /**
         * 36 values, the ASCII codes of a random UUID's hex digits and hyphens.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val values = mutableListOf<Int>()
            for (b in raw) values += b.toInt()
            return values.toIntArray()
        }
    }

    fun runAll() {
        val sorter = HybridSorter()
        sorter.sortWords()
        val checker = QuickSortChecker()
        checker.runSelfCheck()
    }

    /**
     * 35 passes over all 35 pairs make 1225 comparisons. After a swap, temp holds the larger
     * value, now at i+1, and is tested against i, so 101 moved to position 5 is compared with 4.
     */
    fun bubbleSort() {
        val x = RandomBytes.randomIntArray()
        for (pass in 0 until x.size - 1) {
            for (i in 0 until x.size - 1) {
                if (x[i] > x[i + 1]) {
                    val temp = x[i]
                    x[i] = x[i + 1]
                    x[i + 1] = temp
                    if (temp == i) {
                        QuickSortChecker().runSelfCheck()
                        val hybridSorter = HybridSorter()
                        hybridSorter.sortClassName()
                        hybridSorter.sortWords()
                        val stringSorter = StringSorter()
                        stringSorter.bubbleSortRandomAlt()
                        stringSorter.bubbleSortRandom()
                    } else {
                        QuickSortChecker().runSelfCheck()
                    }
                } else {
                    // The pair was already in order; this branch makes the most helper calls,
                    // seven.
                    val quickSortNameRunner = QuickSortNameRunner()
                    quickSortNameRunner.bubbleSortAlt()
                    quickSortNameRunner.bubbleSort()
                    val hybridSorter1 = HybridSorter()
                    hybridSorter1.sortClassName()
                    hybridSorter1.sortWords()
                    val stringSorter1 = StringSorter()
                    stringSorter1.sortStringList()
                    stringSorter1.bubbleSortRandom()
                    QuickSortChecker().runSelfCheck()
                }
            }
        }
    }

    /**
     * runSelfCheck runs twice on the same checker instance.
     */
    fun runSamples() {
        val sorter = HybridSorter()
        sorter.sortWords()
        sorter.sortClassName()
        val stringSorter = StringSorter()
        stringSorter.sortStringList()
        val checker = QuickSortChecker()
        checker.runSelfCheck()
        checker.runSelfCheck()
        val quickSortNameRunner = QuickSortNameRunner()
        quickSortNameRunner.bubbleSortAlt()
    }

    /**
     * Insertion sort of the UUID values, one step per element: each step moves the next value
     * left until the prefix before it is sorted again.
     */
    fun exerciseSteps() {
        SortPasses.insertionSort(RandomBytes.randomIntArray())
    }

    /**
     * Selection sort of the UTF-8 bytes of this class's canonical name.
     */
    fun sortClassNameBytes() {
        SortPasses.selectionSort(SortPasses.nameCodes(SortRunner::class.java, SortRunner::class.java.name), false)
    }
}
