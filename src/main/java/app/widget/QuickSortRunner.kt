/*
 * Pairs a private in-place quicksort of Int lists with a UUID-byte bubble sort, calling
 * QuickSortTask and StringMergeSorter at each step. runQuickSort passes quickSort the byte values
 * of this class's canonical name. The quicksort base case, reached for every range under two
 * elements, makes five helper calls.
 */
package app.widget

import app.tasks2.StringMergeSorter
import java.util.UUID
import sorting10.QuickSortTask

class QuickSortRunner {
    companion object UuidArrayFactory {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Recurses on both sides of the index returned by partition, whose element is already in its
     * final place. Ranges with low >= high end the recursion, including the empty list, where high
     * is -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            StringMergeSorter().apply {
                exercise()
                sortAll()
            }
            QuickSortTask().apply {
                sortClassName()
                sortClassName()
            }
            StringMergeSorter().sortAll()
        }
    }

    /**
     * Last-element pivot. Example: [5, 2, 8, 3] with low 0 and high 3 has pivot 3; 2 moves to
     * index 0, 5 and 8 stay, and the final swap gives [2, 3, 8, 5], returning 1.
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
     * Same full-scan ascending bubble sort of 36 UUID bytes as the other runners.
     */
    fun bubbleSort(){
        val array = randomIntArray()
        val n = array.size

        // Outer loop controls number of passes
        for (i in 0 until n - 1) {
            // Inner loop compares adjacent elements
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    // Swap them
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    val firstNumber = temp
                    // Assigned in both when branches, so it is always set before exercise runs for
                    // a swapped pair. In the j branch, sortAll also runs on it first.
                    val sorter: StringMergeSorter
                    when (firstNumber) {
                        j -> {
                            QuickSortTask().apply {
                                sortClassName()
                                sortClassName()
                            }
                            StringMergeSorter().sortAll()
                            sorter = StringMergeSorter()
                            sorter.sortAll()
                        }
                        else -> {
                            QuickSortTask().sortClassName()
                            StringMergeSorter().apply {
                                exercise()
                                sortAll()
                            }
                            QuickSortTask().apply {
                                sortClassName()
                                sortClassName()
                            }
                            sorter = StringMergeSorter()
                        }
                    }
                    // Runs once per swapped pair, on the instance created in whichever branch was
                    // taken.
                    sorter.exercise()
                } else {
                    QuickSortTask().apply {
                        sortClassName()
                        sortClassName()
                    }
                    StringMergeSorter().apply {
                        exercise()
                        sortAll()
                    }
                }
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }


    fun runQuickSort() {
        // The literal after ?: applies only if canonicalName is null. After the in-place sort,
        // three more helper calls follow.
        val nameCode = this::class.java.canonicalName ?: "COVERT_FUGAL_RHODIUM"

        val array = nameCode.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(array)

        QuickSortTask().sortClassName()
        StringMergeSorter().apply {
            sortAll()
            exercise()
        }
    }
}
