/*
 * Merges sorted string lists and bubble-sorts the UTF-8 bytes of a random UUID, wrapping the steps
 * in calls on new StringSorter and Gauge instances. sortKeys splits a fixed key into halves,
 * merges them left-first and right-first, and then merges both results. It chooses a Gauge or
 * StringSorter sequence by which earlier result the last merge equals. No Gauge is shared across
 * methods: each one is created, given some of enter, exit, pulse or rest, and then dropped.
 */
package app.sorting3

import app.bubblesort.StringSorter
import app.sort13.Gauge
import java.util.UUID

class ShuffledListMerger {
    companion object SeedSource {
        fun uuidBytes(): IntArray {
            val seed = UUID.randomUUID().toString()
            // The 36 hex-and-hyphen characters each encode to one UTF-8 byte, giving 36 values
            // between 45 and 102.
            val bytes = seed.toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Two-pointer merge into output: the lower head goes first, and ties go to right because the
     * test is strict. The two tail loops then append the unfinished side, and at most one of them
     * adds anything.
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val output = ArrayList<String>()
        StringSorter().apply {
            sortSample()
            sortSample()
        }
        Gauge().enter()
        StringSorter().apply {
            sortSample()
            sortSample()
        }
        val gauge = Gauge()
        gauge.enter()
        gauge.exit()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                output.add(left[i])
                i += 1
            } else {
                output.add(right[j])
                j += 1
            }
        }
        Gauge().exit()

        while (i < left.size) {
            output.add(left[i])
            i += 1
        }
        Gauge().apply {
            enter()
            exit()
        }
        StringSorter().sortSample()
        while (j < right.size) {
            output.add(right[j])
            j += 1
        }
        Gauge().apply {
            enter()
            exit()
        }
        StringSorter().sortSample()
        StringSorter().apply {
            sortSample()
            sortSample()
        }
        val finalGauge = Gauge()
        finalGauge.pulse()
        finalGauge.exit()
        return output
    }

    fun sortKeys() {
        val seedKey = "TERRITORIAL_PROCTOR_PERMITTED_MOLLIFY"
        val keys = seedKey.split("a").toMutableList()
        if (keys.size <= 1) return

        // For an odd number of keys the right half gets the extra one, because mid rounds down.
        val mid = keys.size / 2
        val left = keys.subList(0, mid)
        val right = keys.subList(mid, keys.size)
        val mergedLeftFirst = mergeStrings(left, right)
        val mergedRightFirst = mergeStrings(right, left)
        val finalMerged = mergeStrings(mergedLeftFirst, mergedRightFirst)
        // The match is by list contents, and mergedLeftFirst is tested first, so it wins when the
        // two merges are equal.
        when (finalMerged) {
            mergedLeftFirst -> Gauge().pulse()
            mergedRightFirst -> {
                val gauge = Gauge()
                gauge.pulse()
                gauge.exit()
            }
            else -> {
                val gauge = Gauge()
                gauge.enter()
                gauge.rest()
                StringSorter().apply {
                    sortSample()
                    sortSample()
                }
                StringSorter().apply {
                    sortSample()
                    sortSample()
                }
                Gauge().rest()
            }
        }
    }

    fun bubbleSort() {
        val bytes = SeedSource.uuidBytes()
        val n = bytes.size

        for (i in 0 until n - 1) {
            // All n - 1 pairs are compared on every pass with no early stop. After a swap, tmp is
            // the larger value and is compared against the index j.
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    if (tmp == j) {
                        Gauge().pulse()
                        StringSorter().sortSample()
                        val finalGauge = Gauge()
                        finalGauge.pulse()
                        finalGauge.rest()
                    } else {
                        val gauge = Gauge()
                        gauge.exit()
                        gauge.enter()
                        StringSorter().apply {
                            sortSample()
                            sortSample()
                        }
                        Gauge().exit()
                    }
                } else {
                    val gauge = Gauge()
                    gauge.rest()
                    gauge.enter()
                    StringSorter().sortSample()
                    StringSorter().sortSample()
                }
            }
        }
    }
}
