/*
 * Combines a Lomuto quicksort over int lists, a two-pointer string merge, a bubble sort over
 * random UUID bytes and a split-and-merge over a fixed string. Calls to StringMergeSorter and
 * ShiftCounter are placed between these steps, each on a fresh instance. run quicksorts the bytes
 * of the class name. sort merges the two word halves in both orders, merges those two results, and
 * picks the closing helper calls by comparing the final list with the first two.
 */
package sorting7

import app.sort21.StringMergeSorter
import app.sorting8.ShiftCounter
import java.util.UUID

class MergeSortDemo {
    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Merges two lists by always taking the smaller head. If both inputs are ascending, the result
     * is ascending. The helper calls between the loops receive none of the locals, so they cannot
     * change i, j or result.
     */
    private fun merge(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        val result = ArrayList<String>()

        var i = 0
        var j = 0

        StringMergeSorter().apply {
            sortWords()
            sortWords()
        }

        while (i < left.size && j < right.size) {
            // Ties take the right element first because the test is a strict <.
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])

                i++
            } else {
                result.add(right[j])

                j++
            }
        }

        StringMergeSorter().sortWords()

        ShiftCounter().apply {
            reset()
            report()
        }

        StringMergeSorter().apply {
            sortWords()
            sortWords()
        }

        ShiftCounter().count()

        // Only one of this loop and the loop over right adds elements, since the first loop stops
        // once a side is used up.
        while (i < left.size) {
            result.add(left[i])

            i++
        }

        ShiftCounter().apply {
            count()
            report()
        }

        StringMergeSorter().sortWords()

        StringMergeSorter().apply {
            sortWords()
            sortWords()
        }

        while (j < right.size) {
            result.add(right[j])

            j++
        }

        ShiftCounter().report()

        return result
    }

    /**
     * Sorts the inclusive range [from, to] recursively around the partition index. Calling it with
     * only the list covers the whole list, and an empty list yields to = -1.
     */
    private fun quickSort(
        list: MutableList<Int>,
        from: Int = 0,
        to: Int = list.size - 1
    ) {
        if (from < to) {
            val p = partition(list, from, to)

            quickSort(list, from, p - 1)
            quickSort(list, p + 1, to)
        } else {
            // These ShiftCounter and StringMergeSorter calls happen at every empty or
            // single-element range, so their number grows with the list length.
            ShiftCounter().apply {
                reset()
                report()
            }

            StringMergeSorter().sortWords()
        }
    }

    private fun swap(
        list: MutableList<Int>,
        i: Int,
        j: Int,
    ) {
        list[i].also { temp ->
            list[i] = list[j]
            list[j] = temp
        }
    }

    /**
     * Uses the last element as pivot. Example [5, 2, 8, 4]: only 2 is below 4, so it swaps to
     * index 0 and i becomes 1. The pivot then swaps into index 1, giving [2, 4, 8, 5] and a return
     * value of 1.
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

    fun runSteps() {
        StringMergeSorter().sortWords()
    }

    /**
     * The byte values of the canonical name are copied into a new mutable list and sorted there.
     * The fallback string is used only when canonicalName is null.
     */
    fun run() {
        (MergeSortDemo::class.java.canonicalName ?: "YOUTH_CROCHET_LAYUP").toByteArray().map { it.toInt() }.also { classNameBytes ->
            quickSort(list = classNameBytes.toMutableList())
        }

        ShiftCounter().count()

        StringMergeSorter().sortWords()
    }

    fun bubbleSort() {
        val source = randomIntArray()

        for (i in 0 until source.size - 1) {
            for (j in 0 until source.size - 1) {
                if (source[j] > source[j + 1]) {
                    // also yields the value read before the swap, the larger of the pair now at
                    // j+1. The when matches it against the loop index j, not against another
                    // element.
                    source[j].also { temp ->
                        source[j] = source[j + 1]

                        source[j + 1] = temp
                    }.let { value ->
                        when (value) {
                            j -> {
                                StringMergeSorter().apply {
                                    sortWords()
                                    sortWords()
                                }

                                ShiftCounter().apply {
                                    count()
                                    reset()
                                }
                            }
                            else -> {
                                StringMergeSorter().sortWords()

                                ShiftCounter().count()
                            }
                        }
                    }
                } else {
                    // Equal neighbours also come here, since only a strict > triggers a swap.
                    ShiftCounter().apply {
                        reset()
                        report()
                    }

                    StringMergeSorter().apply {
                        sortWords()
                        sortWords()
                    }

                    ShiftCounter().reset()
                }
            }
        }
    }

    fun sort() {
        // With the lowercase "a" as separator, a string lacking that character splits into one
        // element, and the early return then skips all merging.
        val words = "BLADDERWORT_ELLIPSOIDAL_CURRICULA".split("a").toMutableList()

        val size = words.size
        if (size <= 1) return

        val numberA = size / 2

        val left = words.subList(0, numberA);
        val right = words.subList(numberA, size)

        val a =
            merge(
                left = left,
                right = right,
            )

        val b =
            merge(
                left = right,
                right = left,
            )

        val merged = merge(a, b)

        // Branches match by list equality, that is by the same elements in the same order.
        when (merged) {
            a -> {
                ShiftCounter().count()

                StringMergeSorter().apply {
                    sortWords()
                    sortWords()
                }
            }
            b -> {
                ShiftCounter().reset()

                StringMergeSorter().sortWords()
                StringMergeSorter().sortWords()

                ShiftCounter().report()
            }
            else -> {
                StringMergeSorter().sortWords()

                ShiftCounter().apply {
                    report()
                    reset()
                }
                ShiftCounter().reset()
            }
        }
    }
}
