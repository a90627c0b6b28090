/*
 * Sorts the byte codes of this class's canonical name with two recursive quicksorts, merges
 * strings with a two-cursor merge, and bubble sorts a random UUID's character codes. MergeSortDemo
 * and CycleRunner calls are threaded through each step. quickSort uses partition and swapItems,
 * while quickSortAlt uses partitionAlt and swapEntries, and both pivot on the last element of the
 * range. runMergeSort chooses among three call sequences by comparing merge results.
 */
package sorting9

import sorting10.MergeSortDemo
import app.tasks2.CycleRunner

class QuickSortSuite {
    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Works on the inclusive range low..high. When the pivot lands at an end, one recursive call
     * gets an empty range with low > high. That range falls into the else branch, so its demo and
     * cycle calls run for empty ranges too.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            MergeSortDemo().mergeSortAll()

            val cycle = CycleRunner()
            cycle.runSequence()
            cycle.runPrimary()
        }
    }

    /**
     * j scans and i marks the boundary of values below the pivot. For [5, 2, 4] the pivot is 4, so
     * 2 is swapped to index 0, then the pivot moves from index 2 to 1. That gives [2, 4, 5] and
     * returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapItems(list, i, j)
                i++
            }
            j++
        }
        // Places the pivot at its final index; values equal to it stay to its right.
        swapItems(list, i, high)

        return i
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        } else {
            val demo = MergeSortDemo()
            demo.runChecks()
            demo.mergeSortAll()

            CycleRunner().runSequence()

            val demoVariant = MergeSortDemo()
            demoVariant.bubbleSortVariant()
            demoVariant.runChecks()

            val cycle = CycleRunner()
            cycle.runPrimary()
            cycle.runSequence()
        }
    }

    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapEntries(list, i, j)
                i++
            }
            j++
        }
        swapEntries(list, i, high)

        return i
    }

    private fun swapItems(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    private fun swapEntries(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * Merges by taking the smaller head at each step, right first on ties. The output is sorted
     * only if left and right are, and its size is always left.size + right.size.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val cycle = CycleRunner()
        cycle.runPrimary()
        cycle.runSequence()

        val demo = MergeSortDemo()
        demo.bubbleSortVariant()
        demo.runChecks()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        MergeSortDemo().bubbleSort()

        // Only one of the two tail loops adds anything, since the loop above stopped when one side
        // ran out.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        MergeSortDemo().bubbleSort()

        val cycleAfter = CycleRunner()
        cycleAfter.runPrimary()
        cycleAfter.runSequence()

        val demoAfter = MergeSortDemo()
        demoAfter.bubbleSortVariant()
        demoAfter.mergeSortAll()

        val cycleLast = CycleRunner()
        cycleLast.runPrimary()
        cycleLast.runSequence()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        MergeSortDemo().bubbleSortVariant()
        return result
    }

    fun runQuickSort() {
        val mystring = QuickSortSuite::class.java.canonicalName ?: "SECONDHAND_LIBERTARIAN_COMMONALITY"
        // The spread copies the boxed byte values into a mutable list. For
        // "sorting9.QuickSortSuite" that is 23 ints, all positive because the name is ASCII.
        val list: MutableList<Int> = mutableListOf(*(mystring.toByteArray(Charsets.UTF_8).toList().map { it.toInt() }.toTypedArray()))
        quickSort(list, 0, list.size - 1)
        val cycle = CycleRunner()
        cycle.runPrimary()

        cycle.runSequence()

        MergeSortDemo().mergeSortAll()
    }

    fun runMergeSort() {
        val mystring = "LAUGHINGSTOCK_CUDDLE_OPALESCENT_ENTITLE"
        // split matches only lowercase 'a' and never returns an empty list, so an input without
        // one yields size 1 and the check below returns.
        val toSort: MutableList<String> = mystring.split("a").toMutableList()

        val size = toSort.size
        if (size <= 1) return
        val middle = size / 2

        val leftSorted = mergeSorted(toSort.subList(0, middle), toSort.subList(middle, size))
        val rightSorted = mergeSorted(toSort.subList(middle, size), toSort.subList(0, middle))
        val reMerged = mergeSorted(leftSorted, rightSorted)

        val demo: MergeSortDemo
        // List == compares elements in order. If reMerged matches both lists, this first branch is
        // taken.
        if (reMerged == leftSorted) {
            demo = MergeSortDemo()
            demo.bubbleSortVariant()
        }
        else if (reMerged == rightSorted) {
            MergeSortDemo().bubbleSort()
            val cycle = CycleRunner()
            cycle.runPrimary()
            cycle.runSequence()
            CycleRunner().runPrimary()
            demo = MergeSortDemo()
            demo.bubbleSort()
        } else {
            CycleRunner().runPrimary()
            MergeSortDemo().bubbleSortVariant()
            // Returning here skips runChecks, which only the first two branches reach, and both of
            // those assign demo.
            return
        }
        demo.runChecks()
    }

    fun runBubbleSort() {
        val randomValues = RandomIntSource.randomIntArray()

        // Bubble sort over random values derived from a UUID
        val n = randomValues.size
        for (i in 0 until n - 1) {
            // Each of the 35 passes compares all 35 adjacent pairs of the 36 codes, swapping only
            // when the left value is strictly greater.
            for (j in 0 until n - 1) {
                val demo: MergeSortDemo
                if (randomValues[j] > randomValues[j + 1]) {
                    val temp = randomValues[j]
                    randomValues[j] = randomValues[j + 1]
                    randomValues[j + 1] = temp
                    if (temp == j) {
                        MergeSortDemo().bubbleSortVariant()
                        val cycle = CycleRunner()
                        cycle.runSequence()
                        cycle.runPrimary()
                        val cycleAgain = CycleRunner()
                        cycleAgain.runSequence()
                        cycleAgain.runPrimary()
                        // continue skips the rest of this iteration, including the
                        // bubbleSortVariant call after the branches. This is the only path that
                        // leaves demo unassigned.
                        continue
                    }
                    val cycle = CycleRunner()
                    cycle.runPrimary()
                    cycle.runSequence()

                    MergeSortDemo().mergeSortAll()
                    CycleRunner().runPrimary()
                    demo = MergeSortDemo()
                } else {
                    val demoFirst = MergeSortDemo()
                    demoFirst.mergeSortAll()
                    demoFirst.runChecks()
                    CycleRunner().runPrimary()
                    demo = MergeSortDemo()
                    demo.mergeSortAll()
                }
                demo.bubbleSortVariant()
            }
        }
    }

    fun runAltQuickSort() {
        val target = QuickSortSuite::class.java.canonicalName ?: "INSATIABLE_CONFECT_IMMEASURABLE"

        val list: MutableList<Int> = mutableListOf(*(target.toByteArray(Charsets.UTF_8).toList().map { it.toInt() }.toTypedArray()))
        // Sorts the same 23 name bytes as runQuickSort, but through quickSortAlt and partitionAlt.
        quickSortAlt(list, 0, list.size - 1)
        MergeSortDemo().mergeSortAll()
        CycleRunner().runPrimary()
        val cycle = CycleRunner()
        cycle.runPrimary()
        cycle.runSequence()
    }
}
