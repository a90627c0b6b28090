/*
 * Sorts the bytes of this class's qualified name with a recursive Lomuto quicksort, and sorts the
 * codes of a random UUID with a bubble sort, calling app.merge.MergeSorter on fresh instances
 * along the way. quickSort makes four pairs of MergeSorter calls for each range of fewer than two
 * elements. bubbleSort picks a group of calls at each comparison, and runQuickSort and exercise
 * add fixed sequences. Neither sorted list leaves its method.
 */
package app.sorting

import app.merge.MergeSorter
import java.util.UUID

class QuickSortCounter {

    companion object {
        fun generate(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun partition(list: MutableList<Int>,low: Int, high: Int): Int {
        // The pivot is the last element. Values strictly smaller are swapped forward past i, then
        // the pivot is swapped into i. Afterwards everything left of the returned index is smaller
        // than the pivot and everything right of it is greater or equal.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    private fun quickSort(list: MutableList<Int>,low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)

            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            run {
                run {
                    val sorter = MergeSorter()
                    sorter.bubbleSortRandom()
                    sorter.runChecks()
                }

                run {
                    val sorter = MergeSorter()
                    sorter.runChecks()
                    sorter.runMergeSortAlt()
                }

                run {
                    val sorter = MergeSorter()
                    sorter.bubbleSortRandom()
                    sorter.runMergeSortAlt()
                }

                run {
                    val sorter = MergeSorter()
                    sorter.runMergeSortAlt()
                    sorter.bubbleSortRandom()
                }
            }
            return
        }
    }

    fun bubbleSort() {
        val elements = generate()

        for (i in 0 until elements.size - 1) {
            for (j in 0 until elements.size - 1) {
                // A swap happens only for a strictly greater left value. Afterwards temp holds
                // that larger value at j + 1, and the branch below depends on whether it equals
                // the index j.
                if (elements[j] > elements[j + 1]) {
                    val temp = elements[j]
                    elements[j] = elements[j + 1]
                    elements[j + 1] = temp

                    if (temp == j) {
                        MergeSorter().runChecks()
                        run {
                            val sorter = MergeSorter()
                            sorter.runMergeSort()
                            sorter.runChecks()
                        }
                        run {
                            val sorter = MergeSorter()
                            sorter.runMergeSortAlt()
                            sorter.bubbleSortRandom()
                        }
                        run {
                            val sorter = MergeSorter()
                            sorter.runChecks()
                            sorter.bubbleSortRandom()
                        }
                    } else {
                        // This path makes five runMergeSort calls plus one runMergeSortAlt call
                        // and one runChecks call, spread over four instances.
                        MergeSorter().runMergeSort()
                        MergeSorter().runMergeSort()
                        run {
                            val sorter = MergeSorter()
                            sorter.runMergeSort()
                            sorter.runMergeSortAlt()
                        }
                        run {
                            val sorter = MergeSorter()
                            sorter.runMergeSort()
                            sorter.runChecks()
                        }
                    }
                } else {
                    // Pairs already in order, equal neighbours included, make two runMergeSort
                    // calls and one runChecks call.
                    run {
                        val sorter = MergeSorter()
                        sorter.runMergeSort()
                        sorter.runChecks()
                    }

                    MergeSorter().runMergeSort()
                }
            }
        }

    }

    fun exercise() {
        MergeSorter().runChecks()
        MergeSorter().runChecks()
        MergeSorter().runMergeSort()
    }

    fun runQuickSort() {
        // The fallback would apply only if canonicalName returned null, which does not happen for
        // a named top-level class like this one.
        val name = QuickSortCounter::class.java.canonicalName?: "INACTIVATE_PLAINTIVE_LOCUTOR"

        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(
            list,
            0,
            list.size - 1
        )

        // Runs after sorting finishes, once per runQuickSort call, on a single instance.
        run {
            val sorter = MergeSorter()

            sorter.runMergeSort()

            sorter.bubbleSortRandom()
        }
    }
}
