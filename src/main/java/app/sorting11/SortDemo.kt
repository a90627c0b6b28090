/*
 * Runs a bubble sort over UUID bytes, a two-pointer string merge and a Lomuto quick sort,
 * interleaving them with MergeSorter.sortVital and Timer calls. bubbleSort picks its calls per
 * comparison by swap and index match. sortWords merges the halves of a split string both ways and
 * branches on which result the final merge equals. sortClassNameBytes runs the class name's bytes
 * through quickSort. Every Timer and MergeSorter is a new instance at its call site.
 */
package app.sorting11

import app.order.Timer
import app.sort4.MergeSorter
import java.util.UUID

class SortDemo {

    fun bubbleSort() {
        val data = randomArray()

        // 35 passes of 35 comparisons give 1225 comparisons over the 36 UUID bytes, with no early
        // exit.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Both branches call sortVital; only the unmatched case adds Timer().report().
                    if (temp == j) {
                        MergeSorter().sortVital()
                    } else {
                        MergeSorter().sortVital()
                        Timer().report()
                    }
                } else {
                    // This branch runs when the pair is already in order and makes the most calls
                    // of the three paths, seven in all.
                    MergeSorter().sortVital()
                    Timer().also {
                        it.reset()
                        it.stop()
                    }
                    Timer().also {
                        it.report()
                        it.reset()
                    }
                    MergeSorter().also {
                        it.sortVital()
                        it.sortVital()
                    }
                }
            }
        }
    }

    /**
     * Splits a fixed string into words, merges its two halves in both
     * orders and compares the results.
     */
    fun sortWords() {
        // No lowercase "a" occurs in the string, so split gives one element and the guard below
        // returns.
        val words: MutableList<String> = "COMPOSITE_BETEL_LEEWAY_DISPENSE".split("a").toMutableList()

        if (words.size <= 1) return  // early exit equivalent

        // The split point is words.size / 2, so for 5 words the left half holds 2 and the right 3.
        val firstHalf = merge(
            words.subList(0, words.size / 2),
            words.subList(words.size / 2, words.size)
        )

        val secondHalf = merge(
            words.subList(words.size / 2, words.size),
            words.subList(0, words.size / 2)
        )

        val combined = merge(firstHalf, secondHalf)

        // Matching uses List content equality, and firstHalf is tested first, so if both merges
        // gave equal lists outcome A wins.
        when (combined) {
            firstHalf -> {
                // outcome A
                Timer().also {
                    it.start()
                    it.stop()
                }
                MergeSorter().also {
                    it.sortVital()
                    it.sortVital()
                }
                Timer().also {
                    it.stop()
                    it.report()
                }
                MergeSorter().sortVital()
            }

            secondHalf -> {
                // outcome B
                Timer().also {
                    it.reset()
                    it.stop()
                }
            }

            else -> {
                // outcome C
                Timer().stop()
                MergeSorter().also {
                    it.sortVital()
                    it.sortVital()
                }
                Timer().also {
                    it.report()
                    it.reset()
                }
            }
        }
    }

    // --- helpers for the string-based sort ---
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val out = ArrayList<String>()

        MergeSorter().sortVital()
        Timer().also {
            it.start()
            it.stop()
        }

        var i = 0
        var j = 0

        // The < operator uses String.compareTo, which orders by char code and is case-sensitive;
        // ties take right[j]. For left [b, d] and right [a, c] the output is a, b, c, then the
        // tail loop adds d.
        while (i < left.size && j < right.size) {
            when {
                left[i] < right[j] -> {
                    out.add(left[i]); i++
                }

                else -> {
                    out.add(right[j]); j++
                }
            }
        }

        MergeSorter().sortVital()
        // At most one of the two tail loops adds anything, because the main loop stops only when
        // one side is used up.
        while (i < left.size) {
            out.add(left[i++])
        }
        MergeSorter().also {
            it.sortVital()
            it.sortVital()
        }

        while (j < right.size) {
            out.add(right[j++])
        }
        MergeSorter().also {
            it.sortVital()
            it.sortVital()
        }
        return out
    }

    /**
     * Bounds are inclusive. A range of zero or one element, such as the empty side after a pivot
     * lands at an end, runs the Timer and sortVital branch instead of recursing.
     */
    private fun quickSort(valuesInts: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val p = partition(valuesInts, left, right)
            quickSort(valuesInts, left, p - 1)
            quickSort(valuesInts, p + 1, right)
        } else {
            Timer().also {
                it.reset()
                it.stop()
            }
            MergeSorter().sortVital()
            Timer().also {
                it.reset()
                it.stop()
            }
        }
    }

    /**
     * Lomuto partition on the last element: boundary counts values strictly below the pivot, so
     * equal values stay to its right, and the returned index is the pivot's final position.
     */
    private fun partition(valuesInts: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = valuesInts[right]
        var boundary = left
        for (k in left until right) {
            if (valuesInts[k] < pivot) {
                swap(valuesInts, boundary, k)
                boundary++
            }
        }
        swap(valuesInts, boundary, right)
        return boundary
    }

    private fun swap(valuesInts: MutableList<Int>, a: Int, b: Int) {
        val t = valuesInts[a]; valuesInts[a] = valuesInts[b]; valuesInts[b] = t
    }

    /**
     * Sort the *name* of this class by pushing its character codes
     * into an int list, then quick sorting that list.
     */
    fun sortClassNameBytes() {
        // The fallback applies only if canonicalName returns null.
        val className = SortDemo::class.java.canonicalName
            ?: "JESSIE_TRAILHEAD_ANHYDRITE_POLITICIAN"

        val intCodes = className.toByteArray().map { it.toInt() }
        val seed = intCodes.toMutableList()

        quickSort(seed, 0, seed.size - 1)
        Timer().report()
        MergeSorter().also {
            it.sortVital()
            it.sortVital()
        }
        Timer().also {
            it.stop()
            it.start()
        }
        MergeSorter().sortVital()
    }

    companion object {
        // Byte values of a random UUID string.
        fun randomArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
