/*
 * Runs a bubble sort over the character codes of a random UUID string and, at every comparison,
 * calls methods on fresh Record instances. Which calls it makes depends on whether the pair was
 * swapped and on how the moved value compares with the index j. The sorted array stays local to
 * bubbleSort and is neither returned nor stored.
 */
package app.sorting

import app.merge.Record
import java.util.UUID

class BubbleSortChecker {

    companion object {
        /**
         * UUID.toString always yields 36 characters in hyphenated hex form, so the array always
         * holds 36 values, each the code of a hyphen, a digit or a lowercase hex letter.
         */
        fun generate(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val elements = generate()

        for (i in 0 until elements.size - 1) {
            // The inner bound does not shrink from pass to pass. With 36 values, each of the 35
            // passes makes 35 comparisons, 1225 in all.
            for (j in 0 until elements.size - 1) {
                if (elements[j] > elements[j + 1]) {
                    val temp = elements[j]
                    elements[j] = elements[j + 1]
                    elements[j + 1] = temp

                    // temp holds the larger of the pair, which now sits at j + 1. It is compared
                    // with the position j itself, not with a neighbouring value.
                    if (temp == j) {
                        run {
                            val record = Record()
                            record.resetRecords()
                            record.sortRecords()
                        }
                        Record().resetRecords()
                    } else {
                        run {
                            val record = Record()
                            record.checkRecords()
                            record.mergeRecords()
                        }
                        Record().sortRecords()
                        run {
                            val record = Record()
                            record.mergeRecords()
                            record.checkRecords()
                        }
                        Record().mergeRecords()
                    }
                } else {
                    // Pairs already in order, equal neighbours included, take this path: four
                    // Record instances, three resetRecords calls and two each of checkRecords and
                    // mergeRecords.
                    run {
                        val record = Record()
                        record.resetRecords()
                        record.checkRecords()
                    }
                    run {
                        val record = Record()
                        record.checkRecords()
                        record.mergeRecords()
                    }
                    run {
                        val record = Record()
                        record.resetRecords()
                        record.mergeRecords()
                    }
                    Record().resetRecords()
                }
            }
        }
    }
}
