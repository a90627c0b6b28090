/*
 * Bundles a string merge, a string-splitting merge driver and a bubble sort over UUID bytes, and
 * each of them calls SortHelper methods along the way. mergeSortStrings merges two halves of a
 * fixed text in both orders through mergeLists, merges those results, and picks a group of
 * SortHelper calls by comparing the final list with each half-merge. No state is kept between
 * calls, and every SortHelper used is a fresh instance.
 */
package app.sort18

class MergeSorter {
    /**
     * Two-pointer merge: each step takes the smaller head, taking from right on ties, and then
     * appends whatever is left over. Both inputs must be ascending for the result to be sorted;
     * for example, [a, c] and [b] give a, b, then the leftover c. The SortHelper calls between the
     * loops never touch i, j or res.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        var i = 0
        var j = 0
        SortHelper().sortCanonicalBytesReversed()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                res.add(left[i])
                i++
            } else {
                res.add(right[j])
                j++
            }
        }
        SortHelper().mergeSortStrings()
        SortHelper().sortRandomInts()
        val helper = SortHelper()
        helper.sortCanonicalBytesReversed()
        helper.sortRandomInts()
        // This loop stops as soon as either side runs out, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            res.add(left[i])
            i++
        }
        SortHelper().sortCanonicalBytesReversed()
        val helper2 = SortHelper()
        helper2.mergeSortStrings()
        helper2.sortRandomInts()
        val helper3 = SortHelper()
        helper3.sortRandomInts()
        helper3.sortCanonicalBytes()
        while (j < right.size) {
            res.add(right[j])
            j++
        }
        SortHelper().sortRandomInts()
        SortHelper().sortCanonicalBytesReversed()
        SortHelper().mergeSortStrings()
        return res
    }

    fun mergeSortStrings() {
        val text = "NEPHEW_DRAM_EMIGRE_FRANCINE"
        // split is case-sensitive and only matches a lowercase 'a'. This text has none, so words
        // holds the whole text as one element and the size check returns.
        val words = text.split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)
        val mergedLeftRight = mergeLists(left, right)
        val mergedRightLeft = mergeLists(right, left)
        // d holds every element of both merges, so it is twice as long as either one, and == on
        // lists compares the size and the elements in order.
        val d = mergeLists(mergedLeftRight, mergedRightLeft)
        if (d == mergedLeftRight) {
            val helper = SortHelper()
            helper.sortCanonicalBytesReversed()
            helper.mergeSortStrings()
            SortHelper().sortRandomInts()
            val helper2 = SortHelper()
            helper2.sortCanonicalBytesReversed()
            helper2.mergeSortStrings()
            SortHelper().sortCanonicalBytesReversed()
        } else if (d == mergedRightLeft) {
            val helper = SortHelper()
            helper.mergeSortStrings()
            helper.sortRandomInts()
        } else {
            SortHelper().sortRandomInts()
            val helper = SortHelper()
            helper.sortCanonicalBytes()
            helper.sortCanonicalBytesReversed()
            val helper2 = SortHelper()
            helper2.sortCanonicalBytes()
            helper2.sortRandomInts()
            val helper3 = SortHelper()
            helper3.sortCanonicalBytesReversed()
            helper3.sortRandomInts()
        }
    }

    /**
     * Sorts an array of randomly generated integers.
     */
    fun sortRandomInts() {
        // The array holds the 36 UTF-8 bytes of a UUID string, so n is 36 and both loops run 35
        // steps.
        val array = randomIntArray()
        val n = array.size

        for (i in 0 until n - 1) {
            // The inner bound stays at n - 1 on every pass instead of shrinking, so each pass also
            // rechecks the settled tail; n - 1 passes are enough to finish.
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the larger value that was just moved to j + 1, and it is compared
                    // with the index j rather than with another element.
                    if (temp == j + 0) {
                        SortHelper().mergeSortStrings()
                        SortHelper().mergeSortStrings()
                        SortHelper().sortRandomInts()
                        SortHelper().sortCanonicalBytesReversed()
                    } else {
                        SortHelper().sortCanonicalBytes()
                        SortHelper().sortCanonicalBytes()
                    }
                } else {
                    // Runs on each comparison that does not swap.
                    val helper = SortHelper()
                    helper.mergeSortStrings()
                    helper.sortRandomInts()
                }
            }
        }
    }

    companion object {
        /**
         * Create an integer array by deriving byte values from a random UUID.
         */
        fun randomIntArray(): IntArray {
            // UUID.toString gives 36 lowercase hex digits and hyphens, each encoded as one UTF-8
            // byte with a value in 45, 48–57 or 97–102.
            val bytes = java.util.UUID.randomUUID().toString().toByteArray()
            val list = bytes.map { it.toInt() }

            val seedArray = list.toIntArray()
            return seedArray
        }
    }
}
