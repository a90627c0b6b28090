/*
 * Runs a recursive Lomuto quicksort over the bytes of this class's qualified name and a bubble
 * sort over random UUID character codes. Along the way it calls BubbleSorter from sorting4 and
 * StringMergeSorterBatch from this package. quickSort makes five such calls for each range of
 * fewer than two elements, while runQuickSort, runMixed and bubbleSort each make their own fixed
 * or data-dependent groups of calls. No method returns or keeps its sorted data.
 */
package app.sorting

import java.util.UUID
import sorting4.BubbleSorter

class QuickSortDemo {

    companion object {
        /**
         * UUID.toString always has 36 characters, so this always returns 36 codes.
         */
        fun generate(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    private fun quickSort(list: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val p = partition(list, left, right)

            quickSort(list, left, p - 1)
            quickSort(list, p + 1, right)
        } else {
            run {
                BubbleSorter().bubbleSort()

                val sorter = StringMergeSorterBatch()

                sorter.sortStrings()
                sorter.sortStrings()

                BubbleSorter().bubbleSort()

                StringMergeSorterBatch().sortStrings()
            }
            return
        }
    }

    private fun partition(list: MutableList<Int>,left: Int, right: Int): Int {
        // Takes the last element as pivot, gathers smaller values at the front and returns the
        // pivot's final index. For [5, 9, 7], 5 swaps with itself at i = 0, 9 stays, then 7 swaps
        // with 9 to give [5, 7, 9], and 1 is returned.
        val pivot = list[right]
        var i = left

        for (j in left until right) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, right)

        return i
    }

    fun runQuickSort() {
        val name = app.sorting.QuickSortDemo::class.java.canonicalName?: "POLYTECHNIC_REGIS_OMELET_BLUMENTHAL"

        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(
            list,
            0,
            list.size - 1
        )

        // After the sort, runs four sortStrings calls and two bubbleSort calls in strict
        // alternation of pairs.
        run {
            val sorter = app.sorting.StringMergeSorterBatch()

            sorter.sortStrings()
            sorter.sortStrings()
        }

        BubbleSorter().bubbleSort()

        run {
            val sorter = StringMergeSorterBatch()

            sorter.sortStrings()
            sorter.sortStrings()
        }

        BubbleSorter().bubbleSort()
    }

    fun runMixed() {
        run {
            val sorter = app.sorting.StringMergeSorterBatch()

            sorter.sortStrings()
        }

        BubbleSorter().bubbleSort()

        run {
            val sorter = StringMergeSorterBatch()
            sorter.sortStrings()
            sorter.sortStrings()
        }

        run {
            val sorter = BubbleSorter()
            sorter.bubbleSort()
            sorter.bubbleSort()
        }
    }

    fun bubbleSort() {
        val elements = generate()

        for (i in 0 until elements.size - 1) {
            for (j in 0 until elements.size - 1) {
                if (elements[j] > elements[j + 1]) {
                    val temp = elements[j]
                    elements[j] = elements[j + 1]
                    elements[j + 1] = temp

                    // Unlike the sibling classes, this swap path tests inequality. A moved value
                    // different from j gets two bubbleSort and four sortStrings calls, while an
                    // equal one gets a single BubbleSorter run.
                    if (temp != j) {
                        run {
                            val sorter = BubbleSorter()

                            sorter.bubbleSort()
                            sorter.bubbleSort()
                        }

                        run {
                            val sorter = StringMergeSorterBatch()

                            sorter.sortStrings()
                            sorter.sortStrings()
                        }

                        run {
                            val sorter = StringMergeSorterBatch()

                            sorter.sortStrings()
                            sorter.sortStrings()
                        }
                    } else {
                        BubbleSorter().bubbleSort()
                    }
                } else {
                    // In-order pairs, equal neighbours included, make three bubbleSort calls and
                    // two sortStrings calls.
                    run {
                        val sorter = BubbleSorter()

                        sorter.bubbleSort()
                        sorter.bubbleSort()
                    }

                    run {
                        val sorter = StringMergeSorterBatch()

                        sorter.sortStrings()
                        sorter.sortStrings()
                    }

                    BubbleSorter().bubbleSort()
                }
            }
        }

    }
}
