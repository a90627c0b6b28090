/*
 * Sorts the bytes of this class's qualified name with a recursive Lomuto quicksort and runs a
 * bubble sort over random UUID character codes. Along the way it calls MergeSorter and
 * ListMergeSorter from app.merge4, KeyMergeSorter from sorting4 and StringMergeSorterBatch.
 * quickSort calls sortAscending once for each range of fewer than two elements. bubbleSort chooses
 * a group of calls by whether the pair was swapped and by how the moved value compares with j.
 */
package app.sorting

import app.merge4.ListMergeSorter
import app.merge4.MergeSorter
import java.util.UUID
import sorting4.KeyMergeSorter

class QuickSortTracer {

    companion object {
        fun generate(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun partition(list: MutableList<Int>,low: Int, high: Int): Int {
        // The pivot is the last element. Values strictly below it are moved ahead of i, then the
        // pivot is placed at i, which is returned as the split point.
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

    private fun swap(list:MutableList<Int>,i: Int, j: Int) {
        // Reads list[j] first rather than list[i], but the net effect is the same exchange, and i
        // == j leaves the list unchanged.
        val t = list[j]
        list[j] = list[i]
        list[i] = t
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)

            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            run {
                MergeSorter().sortAscending()
                // run is inline, so this return leaves quickSort itself, not just the lambda.
                return
            }
        }
    }

    fun bubbleSort() {
        val elements = generate()

        for (i in 0 until elements.size - 1) {
            for (j in 0 until elements.size - 1) {
                // Only a strictly greater left value causes a swap.
                if (elements[j] > elements[j + 1]) {
                    val temp = elements[j]
                    elements[j] = elements[j + 1]
                    elements[j + 1] = temp

                    // temp is the larger value, now at j + 1, compared against the position j.
                    if (temp == j) {
                        run {
                            val sorter = MergeSorter()

                            sorter.sortMerged()
                            sorter.sortAscending()
                        }

                        run {
                            val sorter = ListMergeSorter()

                            sorter.bubbleSort()
                        }

                        run {
                            val sorter = StringMergeSorterBatch()

                            sorter.sortStrings()
                        }
                    } else {
                        run {
                            val sorter = KeyMergeSorter()

                            sorter.sortFixedKey()
                        }

                        run {
                            val sorter = StringMergeSorterBatch()

                            sorter.sortStrings()
                            sorter.sortStrings()
                        }

                        val sorter = ListMergeSorter()

                        sorter.bubbleSort()
                    }
                } else {

                    // In-order pairs, equal neighbours included, take this path: one sortWords
                    // call and one bubbleSort call on a ListMergeSorter, then one sortMerged call.
                    run {
                        val sorter = ListMergeSorter()

                        sorter.sortWords()
                        sorter.bubbleSort()
                    }

                    MergeSorter().sortMerged()
                }
            }
        }

    }

    fun runQuickSort() {
        // canonicalName is non-null for this top-level class, so the list always holds the bytes
        // of its qualified name.
        val name = QuickSortTracer::class.java.canonicalName?: "TRAINMEN_WADE_MACABRE_VICTORY"

        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(
            list,
            0,
            list.size - 1
        )

        run {
            val sorter = StringMergeSorterBatch()

            sorter.sortStrings()
            sorter.sortStrings()
        }
    }

    fun exercise() {
        // Makes one call on each of the four helper types, with ListMergeSorter getting two calls.
        MergeSorter().sortAscending()

        run {
            val sorter = ListMergeSorter()

            sorter.bubbleSort()
            sorter.sortWords()
        }

        StringMergeSorterBatch().sortStrings()

        KeyMergeSorter().sortFixedKey()
    }
}
