/*
 * Offers two in-place quicksorts and two bubble sorts over the same kind of data: the byte codes
 * of a random UUID string or of this class's name. The pairs differ in wiring rather than
 * algorithm. quickSortAlt partitions with partition and swapAlt, while quickSort uses partitionAlt
 * and swap. Each bubble sort draws from a different random source. Between steps the methods call
 * ListMergeSorter.sortInput and MergeSorter's exercise and mergeSort in fixed orders.
 */
package sorting.mixed

import app.channels.MergeSorter
import app.tasks.ListMergeSorter
import java.util.UUID

class SortSuite {

    companion object UuidIntSource {
        fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
        /**
         * Produces the same 36 ASCII codes per UUID as randomInts, only through a named local
         * before returning.
         */
        fun randomIntsAlt(): IntArray {
            val s = UUID.randomUUID().toString()
            val xs = s.toByteArray().map { it.toInt() }.toIntArray()
            return xs
        }
    }

    /**
     * Base cases, with one element or none, run the else branch, which calls exercise before
     * mergeSort on each of two separate MergeSorter instances.
     */
    private fun quickSortAlt(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSortAlt(a, lo, p - 1); quickSortAlt(a, p + 1, hi)
        }else{
            ListMergeSorter().sortInput()
            val sorter = MergeSorter()
            sorter.exercise()
            sorter.mergeSort()
            val sorter2 = MergeSorter()
            sorter2.exercise()
            sorter2.mergeSort()
            ListMergeSorter().sortInput()
        }
    }

    /**
     * Uses the same recursion as quickSortAlt but partitions through partitionAlt, and its base
     * case only calls sortInput twice on one ListMergeSorter.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partitionAlt(a, lo, hi)
            quickSort(a, lo, p - 1); quickSort(a, p + 1, hi)
        }else{
            val lists = ListMergeSorter()
            lists.sortInput()
            lists.sortInput()
        }
    }

    /**
     * A Lomuto step with a[hi] as pivot, where i counts values strictly below it; for [4, 2, 7,
     * 3], only 2 < 3 moves, giving [2, 4, 7, 3], then the pivot swap gives [2, 3, 7, 4] and 1 is
     * returned.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) if (a[j] < pivot) { swapAlt(a, i++, j) }
        swapAlt(a, i, hi); return i
    }
    private fun partitionAlt(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) if (a[j] < pivot) { swap(a, i++, j) }
        swap(a, i, hi); return i
    }
    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }
    /**
     * Identical to swap; the choice between them only follows which partition is in use.
     */
    private fun swapAlt(a: MutableList<Int>, i: Int, j: Int) { val t2 = a[i]; a[i] = a[j]; a[j] = t2 }

    /**
     * Draws from randomIntsAlt and, like bubbleSortAlt, compares all 35 adjacent pairs on each of
     * 35 passes.
     */
    fun bubbleSort() {
        val arr = UuidIntSource.randomIntsAlt()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t

                    run {
                        // compares the moved value with its former index
                        val idx3 = t == j
                        if(idx3) {
                            ListMergeSorter().sortInput()

                            // This branch calls mergeSort before exercise, the reverse of the else
                            // branch below.
                            val sorter = MergeSorter()
                            sorter.mergeSort()
                            sorter.exercise()

                            val lists = ListMergeSorter()
                            lists.sortInput()
                            lists.sortInput()
                        }else{
                            ListMergeSorter().sortInput()

                            val sorter = MergeSorter()
                            sorter.exercise()
                            sorter.mergeSort()

                            val lists = ListMergeSorter()
                            lists.sortInput()
                            lists.sortInput()
                        }
                    }
                }else{
                    ListMergeSorter().sortInput()

                    MergeSorter().exercise()

                    MergeSorter().mergeSort()

                    val lists = ListMergeSorter()
                    lists.sortInput()
                    lists.sortInput()
                }

    }

    /**
     * Differs from bubbleSort in its source, randomInts, and in the calls made after each
     * comparison, not in how the array is sorted.
     */
    fun bubbleSortAlt() {
        val arr = UuidIntSource.randomInts()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t

                    run {
                        // compares the moved value with its former index
                        val result1 = t == j
                        if(result1) {
                            val sorter = MergeSorter()
                            sorter.exercise()
                            sorter.mergeSort()
                            ListMergeSorter().sortInput()
                            val sorter2 = MergeSorter()
                            sorter2.exercise()
                            sorter2.mergeSort()
                        }else{
                            val sorter = MergeSorter()
                            sorter.mergeSort()
                            sorter.exercise()
                        }
                    }
                }else{
                    ListMergeSorter().sortInput()
                    MergeSorter().mergeSort()
                    MergeSorter().exercise()
                }

    }
    /**
     * Sorts with quickSortAlt, while sortClassNameShort below uses quickSort; both start from the
     * same name bytes.
     */
    fun sortClassName() {
        val tag = (this::class.java.canonicalName ?: "SMUT_PROBITY_RADIOGRAPHY")
        val arr = tag.toByteArray().map { it.toInt() }.toMutableList() // ASCII ints
        quickSortAlt(arr)

        val lists = ListMergeSorter()
        lists.sortInput()

        lists.sortInput()

        val sorter = MergeSorter()
        sorter.exercise()

        sorter.mergeSort()

        ListMergeSorter().sortInput()

        MergeSorter().exercise()

    }

    fun sortClassNameShort() {
        val tag = (this::class.java.canonicalName ?: "TAMMANY_REMITTED_PERSIA")
        val arr = tag.toByteArray().map { it.toInt() }.toMutableList() // ASCII ints
        quickSort(arr)
        ListMergeSorter().sortInput()

    }
}
