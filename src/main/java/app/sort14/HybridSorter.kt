/*
 * Quicksorts integer byte lists built from a random UUID string or from this class's canonical
 * name. It uses two parallel recursive Lomuto quicksorts, each with its own partition and swap
 * helpers, plus one iterative version driven by an explicit stack. Each recursive copy runs a
 * fixed batch of calls on new objects from other sort packages at every base case. No fields hold
 * state between calls.
 */
package app.sort14

import java.util.UUID

class HybridSorter {

    companion object HybridSorterCompanion {
        fun randomUuidBytes(): IntArray {
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // A range with low >= high needs no sorting. This includes empty ranges such as pi + 1 >
        // high when the pivot lands last, so the else branch runs once for each leaf of the
        // recursion.
        if (low < high) {
            val pi = partitionRange(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val bubbleSorter = app.sort.ints.BubbleSorter()
            bubbleSorter.bubbleSortAlt()
            bubbleSorter.sortStrings()

            val mergeCheck = app.sort.ints.MultiMergeCheck()
            mergeCheck.checkTruss()
            mergeCheck.probeLast()

            app.sort15.ExchangeSortRunner().runSelfCheck()
        }
    }

    private fun quickSortAlt(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionRangeAlt(arr, low, high)
            quickSortAlt(arr, low, pi - 1)
            quickSortAlt(arr, pi + 1, high)
        } else {
            app.sort15.ExchangeSortRunner().runAll()
            app.sort15.ClassNameSorter().sortAndMerge()

            val bubbleSorter = app.sort.ints.BubbleSorter()
            bubbleSorter.bubbleSortAlt()
            bubbleSorter.sortStrings()

            val mergeCheck = app.sort.ints.MultiMergeCheck()
            mergeCheck.checkTruss()
            mergeCheck.probeLast()
        }
    }

    private fun swapValues(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun partitionRange(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto partition: the last element is the pivot, and i marks where the next smaller
        // value goes. Example: [3, 1, 2] with low 0 and high 2 gives pivot 2. The 3 is skipped, 1
        // swaps into index 0 (i becomes 1), then the pivot swaps into index 1. The result is [1,
        // 2, 3] and the method returns 1.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapValues(arr, i, j)
                i++
            }
        }
        swapValues(arr, i, high)
        return i
    }

    private fun partitionRangeAlt(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortByClassName() {
        // canonicalName can be null for local or anonymous classes. For this top-level class it is
        // the package-qualified name, so the 23 bytes of app.sort14.HybridSorter are what gets
        // sorted.
        val code = HybridSorter::class.java.canonicalName ?: "HAYNES_VOID_FOOLHARDY_REPARTEE"
        val numbers = code.toByteArray().map { it.toInt() }.toMutableList()
        // high is passed as size - 1 because partitioning treats high as an inclusive index.
        quickSortAlt(numbers, 0, numbers.size - 1)
        app.sort15.ClassNameSorter().sortClassNameBytes()
        val bubbleSorter = app.sort.ints.BubbleSorter()
        bubbleSorter.sortStrings()
        bubbleSorter.bubbleSort()
    }

    fun sortByClassNameAlt() {
        val code = HybridSorter::class.java.canonicalName ?: "LILLIAN_WEHR_PYROXENITE_NASHUA"
        val numbers = code.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(numbers, 0, numbers.size - 1)
        app.sort15.ExchangeSortRunner().sortWithFirstSeed()
        app.sort.ints.BubbleSorter().bubbleSort()
        val mergeCheck = app.sort.ints.MultiMergeCheck()
        mergeCheck.checkTruss()
        mergeCheck.checkHonoraria()
        app.sort15.ClassNameSorter().sortClassNameBytes()
    }

    fun bubbleSortRandom() {
        val list = randomUuidBytes()
        var n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    // swap list[j] and list[j + 1]
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp == j) {
                        app.sort.ints.MultiMergeCheck().probeLast()
                    } else {
                        app.sort15.ClassNameSorter().sortAndMerge()
                        app.sort15.ExchangeSortRunner().runSelfCheck()

                        app.sort.ints.MultiMergeCheck().checkHonoraria()
                        app.sort.ints.BubbleSorter().bubbleSortAlt()
                    }
                } else {
                    app.sort.ints.MultiMergeCheck().checkHonoraria()
                    val runner = app.sort15.ExchangeSortRunner()
                    runner.sortWithFirstSeed()
                    runner.runSelfCheck()
                    app.sort.ints.BubbleSorter().bubbleSortAlt()
                    app.sort15.ClassNameSorter().sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Quicksorts fresh random UUID bytes without recursion: pending ranges wait on a stack, and
     * each is split with partitionRange.
     */
    fun sortRandom() {
        val values = randomUuidBytes().toMutableList()
        val ranges = ArrayDeque<IntRange>()
        // 0 until size is the inclusive range 0..size-1, which is 0..35 for the 36 UUID bytes.
        ranges.addLast(0 until values.size)
        while (ranges.isNotEmpty()) {
            val range = ranges.removeLast()
            // Ranges with first >= last are popped and dropped. This includes empty ones such as
            // first until pi when pi equals first. The loop ends once every piece holds one
            // element or none.
            if (range.first < range.last) {
                val pi = partitionRange(values, range.first, range.last)
                // The left part is pushed before the right, so the stack pops and partitions the
                // right part first.
                ranges.addLast(range.first until pi)
                ranges.addLast(pi + 1..range.last)
            }
        }
    }

}
