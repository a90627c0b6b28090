package sorting10

import sorting3.Note
import java.util.UUID

class QuickSortDemo {

    /**
     * Lomuto partition of the inclusive range low..high. Elements below the pivot move left of i,
     * then the pivot lands at i, which is returned. Example: [3, 1, 2] becomes [1, 2, 3] and
     * returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        var i = low
        val pivot = array[high] // Choose the last element as the pivot

        for (j in low until high) {
            // Strict less-than leaves elements equal to the pivot on its right side.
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

    private fun partitionAlt(array: MutableList<Int>, low: Int, high: Int): Int {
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

    /**
     * With the last element as pivot, already sorted input makes the recursion depth grow with the
     * range length.
     */
    private fun quickSort(array: MutableList<Int>, low: Int, high: Int) {
        // A range of zero or one element is already sorted. This includes high = -1 for an empty
        // list.
        if (low < high) {
            // Partition the array and get the pivot index
            val pivotIndex = partitionAlt(array, low, high)

            // Recursively sort the sub-arrays before and after the pivot
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        } else {
            Note().sort()
        }
    }

    private fun quickSortWithPartition(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // Partition the array and get the pivot index
            val pivotIndex = partition(array, low, high)

            // Recursively sort the sub-arrays before and after the pivot
            quickSortWithPartition(array, low, pivotIndex - 1)
            quickSortWithPartition(array, pivotIndex + 1, high)
        } else {
            Note().sort()
        }
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    private fun swapCopy(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    fun runQuickSort() {
        // The list from map is read-only, so toMutableList is needed for the in-place swaps. The
        // literal is used only if canonicalName returns null.
        val array = (QuickSortDemo::class.java.canonicalName ?: "AARON_PROPHYLACTIC_BRASILIA").toByteArray().map { it.toInt() }
        quickSortWithPartition(array.toMutableList(), 0, array.size - 1)
        Note().sort()
        Note().also {
            it.sort()
            it.sort()
        }
        Note().sort()
        Note().also {
            it.sort()
            it.sort()
        }
    }

    fun runQuickSortAlt() {
        val array = (QuickSortDemo::class.java.canonicalName ?: "VAUDOIS_ARHAT_SUDORIFIC").toByteArray().map { it.toInt() }
        quickSort(array.toMutableList(), 0, array.size - 1)
        Note().also {
            it.sort()
            it.sort()
        }
    }

    fun bubbleSort() {
        val array = randomIntArray()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // Every branch assigns note exactly once before it is read after the if.
                val note: Note
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        note = Note()
                    } else {
                        Note().sort()
                        note = Note()
                    }
                } else {
                    Note().sort()
                    Note().also {
                        it.sort()
                        it.sort()
                    }
                    note = Note()
                }
                note.sort()
            }
        }
    }

    companion object QuickArrayFactory {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map {
                    it.toInt()
                }.toIntArray()
        }
    }
}
