/*
 * Bubble-sorts UUID-derived arrays of character codes in two methods and drives MergeProbeDemo and
 * QuickVariantDemo. The helpers run once in exercise and after every comparison in the sorts.
 * randomInts and randomIntsAlt build their arrays the same way, from a fresh UUID on each call.
 * bubbleSort and bubbleSortReverse share one loop shape and differ only in the array source and
 * the helper calls per branch.
 */
package app.sort6

import app.sort2.QuickVariantDemo
import app.sorting8.MergeProbeDemo
import java.util.UUID

class BubbleSortDemo {

    companion object UuidArrays {
        /**
         * Each call yields 36 codes, one per character of the UUID's lowercase hex-and-hyphen
         * text.
         */
        fun randomInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntsAlt(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Runs the final probe, then integer and own-class-name sorts on one QuickVariantDemo, and
     * string sorting on a second instance.
     */
    fun exercise() {
        val mergeProbes = MergeProbeDemo()
        mergeProbes.runFinalProbe()

        val quickVariant = QuickVariantDemo()
        quickVariant.sortInts()
        quickVariant.sortOwnClassName()

        val quickVariantAlt = QuickVariantDemo()
        quickVariantAlt.sortStrings()
    }

    fun bubbleSort() {
        val numbers = randomIntsAlt()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    if (temp == j) {
                        val probe = MergeProbeDemo()
                        probe.sortWords()
                        probe.runProbes()
                    } else {
                        val probe = MergeProbeDemo()
                        probe.runProbe()
                        probe.sortWords()

                        val quick = QuickVariantDemo()
                        quick.sortOwnClassName()
                        quick.sortStrings()
                    }
                } else {
                    val quick = QuickVariantDemo()
                    quick.sortOwnClassName()
                }
            }
        }
    }

    fun bubbleSortReverse() {
        // Uses the same greater-than test as bubbleSort, so despite the name the array ends in
        // ascending order.
        val numbers = randomInts()
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp

                    // temp is the larger of the pair, now at j + 1; it is compared with the index
                    // j, not with another element.
                    if (temp == j) {
                        val probe = MergeProbeDemo()
                        probe.runProbe()

                        val quick = QuickVariantDemo()
                        quick.sortStrings()

                        val quickAlt = QuickVariantDemo()
                        quickAlt.sortInts()
                    } else {
                        val quick = QuickVariantDemo()
                        quick.sortOwnClassName()
                        quick.sortInts()
                    }
                } else {
                    val quick = QuickVariantDemo()
                    quick.sortInts()

                    val probe = MergeProbeDemo()
                    probe.runProbe()
                    probe.runProbes()

                    val quickAlt = QuickVariantDemo()
                    quickAlt.sortOwnClassName()
                }
            }
        }
    }
}
