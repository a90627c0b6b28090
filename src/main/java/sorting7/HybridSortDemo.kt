/*
 * Pairs a Lomuto quicksort over int lists with a two-pointer string merge, a bubble sort over
 * random UUID bytes and a split-and-merge over a fixed string. Calls to StringMergeSorter3,
 * ShiftTracer and QuickSortHelper are placed between the steps. The class has no fields, and each
 * helper is constructed where it is used. run quicksorts the bytes of the class's canonical name,
 * and sort merges the two halves in both orders and then merges those two results.
 */
package sorting7

import app.sort21.ShiftTracer
import java.util.UUID
import sorting8.QuickSortHelper
import sorting8.StringMergeSorter3

class HybridSortDemo {
    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            val v = UUID.randomUUID().toString()

            return v.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts list[from..to] inclusive. The default to lets a call with only the list cover all of
     * it, and an empty list gives to = -1, which goes straight to the else branch.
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
            // This branch runs for every range of zero or one elements, so
            // StringMergeSorter3().bubbleSort() runs once per leaf of the recursion, not once per
            // sort.
            StringMergeSorter3().bubbleSort()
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
     * Two-pointer merge: if both inputs are sorted ascending, so is the result. For left [a, c]
     * and right [b] it takes a, then b, and the tail loop then copies c.
     */
    private fun merge(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        val result = ArrayList<String>()

        var i = 0
        var j = 0

        StringMergeSorter3().apply {
            bubbleSort()
        }

        ShiftTracer().apply {
            begin()

            record()
        }

        while (i < left.size && j < right.size) {
            // The strict < sends ties to the right side first, so an equal string from right
            // precedes the one from left.
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])

                i++
            } else {
                result.add(right[j])

                j++
            }
        }

        ShiftTracer().apply {
            end()

            flush()
        }

        QuickSortHelper().sortClassNameBytes()

        // When the first loop ends, one side is used up, so only one of the two tail loops adds
        // anything.
        while (i < left.size) {
            result.add(left[i])

            i++
        }

        QuickSortHelper().apply {
            sortClassNameBytes()
            sortClassNameBytes()
        }

        ShiftTracer().apply {
            record()

            flush()
        }

        StringMergeSorter3().apply {
            exerciseHelpers()
            bubbleSort()
        }

        while (j < right.size) {
            result.add(right[j])

            j++
        }

        ShiftTracer().apply {
            end()

            record()
        }

        return result
    }

    /**
     * Uses the last element as pivot and moves smaller elements to the front. The pivot lands at
     * i, which is returned, and equal elements stay on its right. Example [3, 1, 2]: only 1 is
     * below 2, so it swaps to index 0 and i becomes 1. The pivot then swaps into index 1, giving
     * [1, 2, 3] and a return value of 1.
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
     * The fallback string applies only if canonicalName is null. The name's bytes go into a new
     * mutable list, which quickSort sorts in place.
     */
    fun run() {
        (HybridSortDemo::class.java.canonicalName ?: "ATTRITION_STEUBEN_STASH_ALLEVIATE").toByteArray().map { it.toInt() }.also { classNameBytes ->
            quickSort(
                list = classNameBytes.toMutableList(),
            )
        }

        QuickSortHelper().also { it.sortClassNameBytes() }.sortClassNameBytes()

        StringMergeSorter3().also { merge ->
            merge.bubbleSort()

            merge.sortWords()
        }

        ShiftTracer().run {
            end()

            begin()
        }
    }

    fun bubbleSort() {
        val source = randomIntArray()

        for (i in 0 until source.size - 1) {
            for (j in 0 until source.size - 1) {
                if (source[j] > source[j + 1]) {
                    source[j].also { temp ->
                        source[j] = source[j + 1]

                        source[j + 1] = temp
                    }.let { value ->
                        when (value) {
                            j -> {
                                StringMergeSorter3().bubbleSort()

                                ShiftTracer().apply {
                                    begin()
                                    end()
                                }

                                QuickSortHelper()
                            }
                            else -> QuickSortHelper()
                        }
                    }
                } else {
                    StringMergeSorter3().sortWords()

                    QuickSortHelper().apply {
                        sortClassNameBytes()
                    }
                }.run {
                    sortClassNameBytes()
                }
            }
        }
    }

    fun runSteps() {
        QuickSortHelper().sortClassNameBytes()

        ShiftTracer().run {
            record()
            end()
        }
    }

    /**
     * split treats the lowercase "a" as a literal separator. A string without that character gives
     * a one-element list, and the size check then returns before any merge.
     */
    fun sort() {
        val words = "LICE_SOMAL_BONNIE_WITTY".split("a").toMutableList()

        val size = words.size
        if (size <= 1) return

        val numberA = size / 2

        // subList gives views of words, and merge only reads them.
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

        // when compares lists with equals, so a branch matches on equal contents in order, not on
        // the same instance.
        when (merged) {
            a -> {
                QuickSortHelper().sortClassNameBytes()

                StringMergeSorter3().apply {
                    sortWordsBySplit()

                    sortWords()
                }

                ShiftTracer().record()

                StringMergeSorter3().exerciseHelpers()
            }
            else -> when (merged) {
                b -> {
                    StringMergeSorter3().bubbleSort()

                    ShiftTracer().flush()

                    QuickSortHelper()
                }
                else -> {
                    ShiftTracer().apply {
                        end()

                        record()
                    }

                    QuickSortHelper()
                }
            }.run {
                sortClassNameBytes()

                sortClassNameBytes()
            }
        }
    }
}
