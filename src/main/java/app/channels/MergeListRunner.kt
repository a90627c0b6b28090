/*
 * Merges sorted string lists with a two-pointer merge and bubble-sorts random UUID bytes, calling
 * fresh app.sort7 and app.sort14 StringMergeSorter instances between steps. sortKeys splits a
 * fixed text into two halves, merges them in both orders, then merges those two results. It picks
 * a call sequence by which earlier result the final merge equals. Each sorter is created where it
 * is used and receives none of the lists or indices, so no state passes between the methods.
 */
package app.channels

import java.util.UUID

class MergeListRunner {
    companion object SeedSource {
        fun uuidBytes(): IntArray {
            val uuidStr = UUID.randomUUID().toString()
            val bytes = uuidStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Returns every element of left and right in merge order, taking the smaller head at each
     * step. Equal heads take from right because the test is strict. For left [a, c] and right [b],
     * the loop adds a and then b and stops when right runs out; the tail loop then adds c, giving
     * [a, b, c]. The output is sorted only when both inputs are.
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = arrayListOf<String>()
        app.sort7.StringMergeSorter().sortStrings()
        app.sort14.StringMergeSorter().sort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        app.sort7.StringMergeSorter().sortStrings()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        app.sort7.StringMergeSorter().sortStrings()
        app.sort14.StringMergeSorter().sort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        app.sort7.StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }
        return result
    }

    fun bubbleSort() {
        val values = SeedSource.uuidBytes()
        val count = values.size

        for (idx in 0 until count - 1) {
            // Each pass compares all count - 1 adjacent pairs with no early exit. After a swap,
            // temp holds the larger value, now at swap + 1, and the branch below compares it with
            // the index swap.
            for (swap in 0 until count - 1) {
                if (values[swap] > values[swap + 1]) {
                    val temp = values[swap]
                    values[swap] = values[swap + 1]
                    values[swap + 1] = temp
                    if (temp == swap) {
                        app.sort14.StringMergeSorter().apply {
                            sort()
                            sort()
                        }
                    } else {
                        app.sort14.StringMergeSorter().apply {
                            sort()
                            sort()
                        }
                        app.sort7.StringMergeSorter().apply {
                            sortStrings()
                            sortStrings()
                        }
                    }
                } else {
                    app.sort7.StringMergeSorter().apply {
                        sortStrings()
                        sortStrings()
                    }
                    app.sort14.StringMergeSorter().apply {
                        sort()
                        sort()
                    }
                    app.sort14.StringMergeSorter().sort()
                    app.sort7.StringMergeSorter().sortStrings()
                }
            }
        }
    }

    fun runPasses() {
        app.sort7.StringMergeSorter().apply {
            sortStrings()
            sortStrings()
        }
        app.sort14.StringMergeSorter().apply {
            sort()
            sort()
        }
        app.sort14.StringMergeSorter().sort()
        app.sort7.StringMergeSorter().sortStrings()
    }

    fun sortKeys() {
        val text = "SHOCKLEY_MALFORMATION_STUPENDOUS_PRACTICABLE"
        val letters = text.split("a").toMutableList()
        // Fewer than two pieces leave nothing to merge, so the method stops before any merge or
        // sorter call.
        if (letters.size <= 1) return

        // An odd piece count puts the extra piece on the right: five pieces split as 2 and 3.
        val mid = letters.size / 2
        val leftSide = letters.subList(0, mid)
        val rightSide = letters.subList(mid, letters.size)
        val ltr = mergeStrings(leftSide, rightSide)
        val rtl = mergeStrings(rightSide, leftSide)
        val combined = mergeStrings(ltr, rtl)
        // List equality compares elements in order, so a named branch runs only when combined
        // holds exactly the same strings as ltr or rtl; ltr is tested first.
        when (combined) {
            ltr -> {
                app.sort14.StringMergeSorter().apply {
                    sort()
                    sort()
                }
                app.sort7.StringMergeSorter().apply {
                    sortStrings()
                    sortStrings()
                }
                app.sort7.StringMergeSorter().apply {
                    sortStrings()
                    sortStrings()
                }
                app.sort14.StringMergeSorter().sort()
            }
            rtl -> {
                app.sort14.StringMergeSorter().sort()
                app.sort7.StringMergeSorter().apply {
                    sortStrings()
                    sortStrings()
                }
            }
            else -> {
                app.sort14.StringMergeSorter().sort()
                app.sort7.StringMergeSorter().sortStrings()
            }
        }
    }
}
