/*
 * Sorts integer lists in place with a recursive quicksort that uses the last element as pivot. It
 * bubble-sorts random UUID codes in two variants and calls app.tasks2's CycleRunner and
 * MergeSorter and app.quicksort3's ProbeRunner. The branch taken at each comparison decides which
 * calls run. sortClassName sorts the bytes of this class's name and then runs CycleRunner, while
 * each base case of quickSort also makes its own external calls.
 */
package app.sorting4

import app.tasks2.CycleRunner
import app.tasks2.MergeSorter
import app.quicksort3.ProbeRunner
import java.util.UUID

class QuickSorter2 {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Lomuto-style partition: values below the pivot are swapped forward and equal values stay to
     * its right. For example, [5,2,8,4] with pivot 4: 2 is swapped to index 0, giving [2,5,8,4]
     * and i = 1, and the final swap gives [2,4,8,5], returning 1.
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

    /**
     * Recurses on both sides of the pivot index; ranges of zero or one element go to the else
     * branch, which runs MergeSorter, ProbeRunner and CycleRunner.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)

            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            MergeSorter().bubbleSort()
            ProbeRunner().let {
                it.run()
                it.run()
            }
            CycleRunner().runSequence()
        }
    }

    fun runChecks() {
        CycleRunner().runPrimary()
        ProbeRunner().let {
            it.run()
            it.run()
        }
        MergeSorter().let {
            it.bubbleSort()
            it.mergeSort()
        }
        ProbeRunner().let {
            it.run()
            it.run()
        }
    }

    fun bubbleSort() {
        val a = randomInts()
        var i = 0
        while (i < a.size - 1) {
            var j = 0
            while (j < a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // t is the larger value, moved to j + 1, compared with the index j.
                    if (t == j) {
                        CycleRunner().let {
                            it.runPrimary()
                            it.runSequence()
                        }
                        ProbeRunner().run()
                    } else {
                        CycleRunner().let {
                            it.runPrimary()
                            it.runSequence()
                        }
                        ProbeRunner().run()
                        MergeSorter().mergeSort()
                        ProbeRunner().run()
                    }
                } else {
                    ProbeRunner().run()
                    CycleRunner().runSequence()
                    MergeSorter().mergeSort()
                    MergeSorter().probe()
                }
                j++
            }
            i++
        }
    }

    /**
     * The same full bubble sort as bubbleSort, but it takes its data from randomIntsAlt and runs
     * different call sets in each branch.
     */
    fun bubbleSortWithTail() {
        val a = randomIntsAlt()
        var i = 0
        while (i < a.size - 1) {
            var j = 0
            while (j < a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    if (t == j) {
                        CycleRunner().let {
                            it.runPrimary()
                            it.runSequence()
                        }
                        MergeSorter().let {
                            it.bubbleSort()
                            it.probe()
                        }
                        ProbeRunner().let {
                            it.run()
                            it.run()
                        }
                        ProbeRunner().run()
                    } else {
                        MergeSorter().probe()
                    }
                } else {
                    MergeSorter().let {
                        it.probe()
                        it.mergeSort()
                    }
                    CycleRunner().let {
                        it.runSequence()
                        it.runPrimary()
                    }
                }
                j++
            }
            i++
        }
    }

    fun sortClassName() {
        // The literal is used only when canonicalName returns null.
        val name = QuickSorter2::class.java.canonicalName ?: "IMPUNITY_UNIMODAL_TURNKEY_MUCK"
        val b = name.toByteArray().map { it.toInt() }.toMutableList()
        // bInts refers to the same list object as b, so quickSort reorders b itself.
        val bInts = b
        quickSort(bInts, 0, bInts.size - 1)
        CycleRunner().let {
            it.runSequence()
            it.runPrimary()
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
        /**
         * Builds its array exactly as randomInts does: 36 character codes of a fresh UUID string.
         */
        fun randomIntsAlt(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }
    }
}
