package sorting10

import app.quicksort2.MergeSorter2
import app.sorting4.StringMergeSorter
import java.util.UUID

class QuickSortVariants {

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
        // Swap elements at i and j positions
    }

    private fun swapCopy(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
        // Swap elements at i and j positions
    }

    /**
     * Lomuto partition over the inclusive range low..high with the last element as pivot. It
     * returns the pivot's final index. Example: [4, 5, 1, 3] becomes [1, 3, 4, 5] and returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        var i = low
        val pivot = array[high] // Choose the last element as the pivot

        for (j in low until high) {
            if (array[j] < pivot) {
                // Swap elements at 'i' and 'j' positions
                swapCopy(array, i, j)
                i++
            }
        }
        // Swap the pivot element with the element at 'i' position
        swapCopy(array, i, high)
        return i
    }

    private fun quickSort(array: MutableList<Int>, low: Int, high: Int) {
        // Zero or one element needs no work, and an empty list reaches here with high = -1. The
        // else branch runs for every such small range, not once per sort.
        if (low < high) {
            // Partition the array and get the pivot index
            val pivotIndex = partition(array, low, high)

            // Recursively sort the sub-arrays before and after the pivot
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        } else {
            MergeSorter2().also {
                it.mergeSort()
                it.mergeSortAlt()
            }
            StringMergeSorter().also {
                it.sortWordsAlt()
                it.sortWords()
            }
            StringMergeSorter().also {
                it.sortWords()
                it.sortWordsAlt()
            }
        }
    }

    private fun quickSortSecond(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // Partition the array and get the pivot index
            val pivotIndex = partitionSecond(array, low, high)

            // Recursively sort the sub-arrays before and after the pivot
            quickSortSecond(array, low, pivotIndex - 1)
            quickSortSecond(array, pivotIndex + 1, high)
        } else {
            MergeSorter2().also {
                it.mergeSort()
                it.mergeSortAlt()
            }
            StringMergeSorter().also {
                it.sortWords()
                it.sortWordsAlt()
            }
            StringMergeSorter().sortWordsAlt()
            MergeSorter2().also {
                it.mergeSort()
                it.mergeSortAlt()
            }
        }
    }

    /**
     * Same scheme as partition, using swap instead of swapCopy. The two swap helpers have
     * identical bodies.
     */
    private fun partitionSecond(array: MutableList<Int>, low: Int, high: Int): Int {
        var i = low
        val pivot = array[high] // Choose the last element as the pivot

        for (j in low until high) {
            if (array[j] < pivot) {
                // Swap elements at 'i' and 'j' positions
                swap(array, i, j)
                i++
            }
        }
        // Swap the pivot element with the element at 'i' position
        swap(array, i, high)
        return i
    }

    fun exerciseQuickSort() {
        // map gives a read-only list, so a mutable copy is sorted. The literal applies only when
        // canonicalName returns null.
        val array = (QuickSortVariants::class.java.canonicalName ?: "ANDERSEN_SILKWORM_SONATA_LEEDS").toByteArray().map { it.toInt() }
        quickSort(array.toMutableList(), 0, array.size - 1)
        MergeSorter2().also {
            it.mergeSort()
            it.mergeSortAlt()
        }
        StringMergeSorter().sortWordsAlt()
        StringMergeSorter().also {
            it.sortWords()
            it.sortWordsAlt()
        }
        MergeSorter2().also {
            it.mergeSortAlt()
            it.mergeSort()
        }
    }

    fun exerciseQuickSortAlt() {
        val array = (QuickSortVariants::class.java.canonicalName ?: "CAYUGA_GLADE_PEST_ANISOTROPY").toByteArray().map { it.toInt() }
        quickSortSecond(array.toMutableList(), 0, array.size - 1)
        MergeSorter2().mergeSort()
        StringMergeSorter().sortWordsAlt()
        MergeSorter2().mergeSortAlt()
    }

    fun exerciseHelpers() {
        StringMergeSorter().sortWordsAlt()
        MergeSorter2().also {
            it.mergeSort()
            it.mergeSortAlt()
        }
        MergeSorter2().also {
            it.mergeSort()
            it.mergeSortAlt()
        }
        StringMergeSorter().sortWords()
    }

    fun bubbleSort() {
        val array = randomIntArray()

        // Every pass compares all adjacent pairs with no early exit, and j + 1 stays within the
        // array.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // The continue below skips the read of sorter, so that branch does not assign it.
                // The other branches assign it once.
                val sorter: MergeSorter2
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        StringMergeSorter().also {
                            it.sortWords()
                            it.sortWordsAlt()
                        }
                        MergeSorter2().also {
                            it.mergeSort()
                            it.mergeSortAlt()
                        }
                        StringMergeSorter().sortWordsAlt()
                        // Skips sorter.mergeSort for this pair and moves on to the next j.
                        continue
                    } else {
                        sorter = MergeSorter2()
                        sorter.mergeSortAlt()
                    }
                } else {
                    StringMergeSorter().also {
                        it.sortWords()
                        it.sortWordsAlt()
                    }
                    sorter = MergeSorter2()
                }
                sorter.mergeSort()
            }
        }
    }

    private var data: MutableList<Int> = mutableListOf()
    private var outOfOrder = 0

    /**
     * Takes the bytes of a random UUID as the data that execute sorts.
     */
    fun prepare() {
        data = randomIntArray().toMutableList()
    }

    private fun sortRange(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            sortRange(array, low, pivotIndex - 1)
            sortRange(array, pivotIndex + 1, high)
        }
    }

    /**
     * Quicksorts the data with the Lomuto partition; prepares it first when there is none.
     */
    fun execute() {
        if (data.isEmpty()) prepare()
        sortRange(data, 0, data.size - 1)
    }

    /**
     * Counts the adjacent pairs of the data that are out of order: none once execute has run.
     */
    fun report() {
        outOfOrder = data.zipWithNext().count { (a, b) -> a > b }
    }

    /**
     * Executes and checks that the data came out ascending.
     */
    fun verify() {
        execute()
        report()
        check(outOfOrder == 0) { "$outOfOrder pairs out of order in $data" }
    }

    companion object QuickVariantArrayFactory {
        /**
         * The 36 bytes of a random UUID string, each from 45 to 102.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map {
                    it.toInt()
                }.toIntArray()
        }
    }
}
