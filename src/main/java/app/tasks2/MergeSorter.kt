/*
 * Holds a string merge helper, a bubble sort over random values, and a merge sort driver on a
 * constant string, each interleaved with calls into app.quicksort2.SortSuite. mergeSort is the
 * only caller of the private merge. It merges its two halves in both orders, merges those results,
 * and picks a branch by list equality. bubbleSort draws its data from the RandomIntSource
 * companion. Each SortSuite call uses a new instance, so no instance state passes between calls.
 */
package app.tasks2

class MergeSorter {

    /**
     * Two-pointer merge: i and j walk left and right, appending the smaller head each step by
     * String's case-sensitive lexicographic order. Both inputs must already be ascending for the
     * result to be. The test is strict, so on a tie the right element goes first: left [a, c] and
     * right [b, c] give a, b, right c, then left c.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0


        val qs2 = app.quicksort2.SortSuite()
        qs2.sortClassNameBytesAlt()
        qs2.runSortChecks()


        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }


        app.quicksort2.SortSuite().apply {
            sortClassNameBytes()
            sortClassNameBytesAlt()
        }


        app.quicksort2.SortSuite().apply {
            runSortChecks()
            sortClassNameBytesAlt()
        }
        app.quicksort2.SortSuite().sortClassNameBytesAlt()
        app.quicksort2.SortSuite().apply {
            runSortChecks()
            sortStrings()
        }


        // Only one of the two tail loops adds anything, because the main loop stops once either
        // list runs out, and what remains of the other list is already in order.
        while (i < left.size) {
            result.add(left[i])
            i++
        }


        app.quicksort2.SortSuite().runSortChecks()
        app.quicksort2.SortSuite().sortClassNameBytesAlt()
        app.quicksort2.SortSuite().sortStrings()
        app.quicksort2.SortSuite().sortStrings()


        while (j < right.size) {
            result.add(right[j])
            j++
        }


        app.quicksort2.SortSuite().sortStrings()
        return result
    }

    fun probe() {
        app.quicksort2.SortSuite().apply {
            sortStrings()
            sortClassNameBytesAlt()
        }
        app.quicksort2.SortSuite().runSortChecks()

    }


    /**
     * Sorts in place ascending with size - 1 passes, each comparing every adjacent pair over the
     * whole array, so 36 values take 35 passes of 35 comparisons.
     */
    fun bubbleSort() {
        val randomNums = RandomIntSource.randomIntArray()

        for (i in 0 until randomNums.size - 1) {
            for (j in 0 until randomNums.size - 1) {
                if (randomNums[j] > randomNums[j + 1]) {
                    val temp = randomNums[j]
                    randomNums[j] = randomNums[j + 1]
                    randomNums[j + 1] = temp

                    // temp is the value just moved to j + 1, and this branch runs when it equals
                    // the index j.
                    if (temp == j) {
                        app.quicksort2.SortSuite().apply {
                            runSortChecks()
                            sortClassNameBytes()
                        }

                        app.quicksort2.SortSuite().apply {
                            sortClassNameBytesAlt()
                            sortStrings()
                        }

                    }

                    else {
                        app.quicksort2.SortSuite().apply {
                            runSortChecks()
                            sortClassNameBytesAlt()
                        }

                        app.quicksort2.SortSuite().apply {
                            runSortChecks()
                            sortClassNameBytesAlt()
                        }
                    }

                } else {
                    app.quicksort2.SortSuite().sortStrings()
                    app.quicksort2.SortSuite().apply {
                        runSortChecks()
                        sortClassNameBytes()
                    }
                }

            }
        }

    }

    fun mergeSort() {
        val input = "BRIMMING_TICKET_INDETERMINATE"
        // Splitting on lowercase "a" yields one more piece than the separators found, so a single
        // piece leaves nothing to merge.
        val elems = input.split("a").toMutableList()

        if (elems.size <= 1) return

        // mid rounds down, so with 5 pieces the halves are indices 0..1 and 2..4, and the second
        // half takes the extra piece.
        val mid = elems.size / 2

        // 1st part
        val leftMerge = merge(elems.subList(0, mid), elems.subList(mid, elems.size))

        // 2nd part
        val rightMerge = merge(elems.subList(mid, elems.size), elems.subList(0, mid))

        val merged = merge(leftMerge, rightMerge)

        // == on lists compares elements in order, not identity.
        if (merged == leftMerge) {
            app.quicksort2.SortSuite().sortClassNameBytesAlt()
            app.quicksort2.SortSuite().runSortChecks()
            app.quicksort2.SortSuite().apply {
                runSortChecks()
                sortClassNameBytesAlt()
            }
        } else if (merged == rightMerge) {
            app.quicksort2.SortSuite().apply {
                sortClassNameBytes()
                runSortChecks()
            }
            app.quicksort2.SortSuite().apply {
                sortClassNameBytesAlt()
                sortClassNameBytes()
            }
            app.quicksort2.SortSuite().sortStrings()
        } else {
            app.quicksort2.SortSuite().sortClassNameBytesAlt()
            app.quicksort2.SortSuite().runSortChecks()
        }

    }

    companion object RandomIntSource {

        /**
         * Returns one int per byte of a new random UUID string, which has 36 ASCII characters (hex
         * digits and hyphens), so each call gives a new 36-element array.
         */
        fun randomIntArray(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

    }
}
