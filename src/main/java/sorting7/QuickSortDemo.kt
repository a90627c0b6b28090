/*
 * Holds a Lomuto quicksort, used by run on the bytes of the class's canonical name, and a bubble
 * sort over random UUID bytes. Both call BubbleSorter and HybridSorter at fixed points: at each
 * base case of the recursion and at each adjacent comparison.
 */
package sorting7

import app.sorting8.BubbleSorter
import java.util.UUID
import sorting8.HybridSorter

class QuickSortDemo {
    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Every element left of the returned index is below the pivot and every element right of it is
     * at least the pivot. This holds because the test is a strict <.
     */
    private fun partition(
        list: MutableList<Int>,
        from: Int,
        to: Int,
    ): Int {
        val pivot = list[to]

        var i = from

        for (j in from..<to) {
            if (list[j] < pivot) {
                swap(list, i, j)

                i++
            }
        }

        swap(list, i, to)

        return i
    }

    /**
     * Recursion stops at ranges of zero or one element. Each such stop runs the BubbleSorter and
     * HybridSorter calls below, so they repeat many times per sort.
     */
    private fun quickSort(
        list: MutableList<Int>,
        from: Int = 0,
        to: Int = list.size - 1
    ) {
        if (from < to) {
            val p = partition(list, from = from, to = to)

            quickSort(list, from, p - 1)
            quickSort(list, p + 1, to)
        } else {
            val bubbleSorter = BubbleSorter()

            bubbleSorter.sortWithHelpers()
            bubbleSorter.bubbleSort()

            HybridSorter().run {
                sortWords()
                bubbleSort()
            }
        }
    }

    private fun swap(
        list: MutableList<Int>,
        i: Int,
        j: Int,
    ) {
        val v = list[i];
        list[i] = list[j]
        list[j] = v
    }

    /**
     * The sorted bytes live only in the new mutable list. The fallback string applies just when
     * canonicalName is null.
     */
    fun run() {
        (QuickSortDemo::class.java.canonicalName ?: "TAXONOMY_AVUNCULAR_UTOPIAN").toByteArray().map { it.toInt() }
            .also { classNameBytes ->
                quickSort(list = classNameBytes.toMutableList())
            }

        HybridSorter().also { hybridSorter ->
            hybridSorter
                .bubbleSort()

            BubbleSorter().sortWithHelpers()

            BubbleSorter().also { sort ->
                sort.bubbleSort()
                sort.sortWithHelpers()
            }

            HybridSorter().also {
                it.bubbleSort()
                it.sortClassNameBytes()
            }
        }
    }

    /**
     * Both branches of the when below yield a BubbleSorter, which the trailing also then runs
     * bubbleSort and sortWithHelpers on. The else branch, reached for equal or ordered neighbours,
     * runs the same two calls in the opposite order.
     */
    fun bubbleSort() {
        val source = randomIntArray()

        for (i in 0 until source.size - 1) {
            for (j in 0 until source.size - 1) {
                if (source[j] > source[j + 1]) {
                    // The value passed to let is the pre-swap source[j], compared with the loop
                    // index j.
                    source[j].also { temp ->
                        source[j] = source[j + 1]

                        source[j + 1] = temp
                    }.let { value ->
                        when (value) {
                            j -> {
                                BubbleSorter()
                            }
                            else -> {
                                HybridSorter().also { hybridSorter ->
                                    hybridSorter.sortWords()
                                    hybridSorter.sortClassNameBytes()
                                }

                                BubbleSorter()
                            }
                        }.also { sorter ->
                            sorter.bubbleSort()
                            sorter.sortWithHelpers()
                        }
                    }
                } else {
                    BubbleSorter().run {
                        sortWithHelpers()
                        bubbleSort()
                    }
                }
            }
        }
    }
}
