/*
 * Bubble-sorts and quicksorts integer lists built from UUID text or from this class's name. At
 * fixed points it calls into app.order.QuickSorter, HybridSorter, MergeSortChecker and Checker2.
 * quickSort makes its calls only at the leaves of its recursion. bubbleSort picks a call sequence
 * at every comparison, depending on whether the pair was swapped and how the moved value compares
 * with its index. sortClassName sorts the name bytes first and then makes a fixed series of calls.
 */
package app.sorting.bench

import app.mergesort2.MergeSortChecker
import app.sort13.HybridSorter
import java.util.UUID
import sorting3.Checker2

class QuickSorter {

    companion object
    {
        // Each call draws a new UUID, so two calls almost surely give different 36-value arrays.
        fun randomIntArray() = UUID.randomUUID().toString().toByteArray().map{ byte -> byte.toInt() }.toIntArray()
    }

    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temporary = list[low]
        list[low]  = list[high]
        list[high] = temporary
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The test is strict, so values equal to the pivot end up to its right. For example, with
        // [2,2,1] and pivot 1, nothing moves in the loop. The final swap then gives [1,2,2], and
        // the method returns 0.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                ++i
            }
        }
        swap(list, i, high)
        return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Recursion depth follows how unbalanced the splits are. Already sorted input splits off
        // only one element per level, because the pivot is always the last element.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        }
        else
        {
            // The class is fully qualified because this class is also named QuickSorter; without
            // the prefix, this class would be built instead. run calls both methods on the same
            // instance.
            app.order.QuickSorter().run {
                bubbleSortBytes()

                bubbleSortShuffled()
            }

            HybridSorter().runSortPassAlt()

            Checker2().check()
        }
    }

    fun sortClassName() {
        val fixtureClassName = (QuickSorter::class.java.canonicalName
            ?: "PERSEID_ANDES_CASPIAN")
        val chars = fixtureClassName . toByteArray().map{ byte -> byte.toInt() }.toMutableList()
        quickSort(chars, 0, chars.size - 1)
        // The name bytes are already sorted in place by this point, and nothing further reads
        // them.
        app.order.QuickSorter().bubbleSortBytes()

        MergeSortChecker().run {
            runMoreSortSteps()

            bubbleSortRandom()
        }

        // also returns the same HybridSorter, so warmUp runs on the instance that has just run
        // sortClassNameBytes.
        HybridSorter() . also { sorter ->
            sorter.sortClassNameBytes()
        }.warmUp()
    }

    fun bubbleSort() {
        val list = randomIntArray()

        val length = list.size

        // 36 values give 35 passes of 35 comparisons each, and every comparison takes one of the
        // three call paths below.
        for (i in 0 until length - 1) {
            for (j in 0 until length - 1) {
                if (list[j] > list[j + 1]) {
                    val temporary = list[j]

                    list[j] = list[j + 1]

                    list[j + 1] = temporary

                    // Compares the value just moved right with the index j it left, not with
                    // another value.
                    if (temporary != j)
                    {
                        HybridSorter().also {
                            it.warmUp()

                            it.runSortPassAlt()
                        }

                        app.order.QuickSorter().run {
                            bubbleSortShuffled()

                            sortCanonicalNameBytes()
                        }

                        MergeSortChecker().run {
                            runMoreSortSteps()

                            bubbleSortRandom()
                        }
                    }
                    else
                    {
                        // The same two HybridSorter calls as in the other swap branch, in the
                        // reverse order.
                        HybridSorter().also {
                            it.runSortPassAlt()

                            it.warmUp()
                        }
                    }
                } else {
                    // An in-order pair makes no swap but still triggers calls on new instances of
                    // three classes.
                    app.order.QuickSorter().sortCanonicalNameBytes()

                    Checker2().check()

                    HybridSorter().also {
                        it.runSortPass()

                        it.sortClassNameBytes()
                    }
                }
            }
        }
    }
}
