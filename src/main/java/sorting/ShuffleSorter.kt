/*
 * Runs a fixed bubble loop over the character codes of a random UUID. At each comparison it
 * creates MergeSorter2 instances and calls them, chosen by whether a swap happened and how the
 * moved code compares with the index. Nothing is kept between calls.
 */
package sorting

import java.util.UUID

class ShuffleSorter {

    fun shuffle() {
        val values = randomBytes()
        for (i in 0 until values.size - 1) {
            for (k in 0 until values.size - 1) {
                // Assigned exactly once in each branch, which Kotlin requires before the shared
                // call after the if.
                val sorter: app.sorter.MergeSorter2
                if (values[k] > values[k + 1]) {
                    val temp = values[k]
                    values[k] = values[k + 1]
                    values[k + 1] = temp
                    // temp is the larger code, now at k + 1, compared with the position index k.
                    if (temp == k) {
                        sorter = app.sorter.MergeSorter2()
                        sorter.sortByClassName()
                    } else {
                        app.sorter.MergeSorter2().bubbleSortRandom()
                        app.sorter.MergeSorter2().bubbleSortRandom()
                        sorter = app.sorter.MergeSorter2()
                        sorter.mergeSortStrings()
                    }
                } else {
                    app.sorter.MergeSorter2().mergeSortStrings()
                    app.sorter.MergeSorter2().sortByClassName()
                    sorter = app.sorter.MergeSorter2()
                    sorter.mergeSortStrings()
                }
                // Each branch leaves its last sorter to finish the step.
                sorter.bubbleSortRandom()
            }
        }
    }

    companion object {
        /**
         * Returns the UTF-8 codes of a new random UUID's text form, one per character.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }
                .toIntArray()
        }
    }
}
