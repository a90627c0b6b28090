/*
 * Runs a string merge and a bubble sort with Reporter.runAll calls placed between the steps.
 * runMergeSort merges the halves of a split string both ways and then again, and compares the
 * results to decide which runAll calls to make. bubbleSort sorts the codes of a random UUID string
 * in place. Every Reporter is created locally, so no instance outlives the method that made it.
 */
package sorting9

import sorting10.Reporter

class MergeSortSuite {
    // A small random int source for integer-based operations.
    companion object RandomIntSource {
        // Returns a random IntArray of length 36 produced from a UUID (UTF-8 encoded characters to int).
        fun randomIntArray(): IntArray {
            // Produce 36 random bytes/chars from a UUID string, then convert to ints.
            return java.util.UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges two lists by advancing whichever cursor holds the smaller head, taking the right
     * element on ties. The result is sorted only if left and right already are. The runAll calls
     * receive none of the lists, so the merged output depends only on left and right.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val reporter = Reporter()
        reporter.runAll()
        reporter.runAll()

        Reporter().runAll()

        val reporterSecond = Reporter()
        reporterSecond.runAll()
        reporterSecond.runAll()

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

        val reporterThird = Reporter()
        reporterThird.runAll()
        reporterThird.runAll()

        val reporterFourth = Reporter()
        reporterFourth.runAll()
        reporterFourth.runAll()

        // At most one of this loop and the next appends anything, because the main loop stopped
        // when one side ran out.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        Reporter().runAll()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        Reporter().runAll()

        return result
    }

    fun bubbleSort() {
        val randomValues = RandomIntSource.randomIntArray()

        // Bubble sort over random values derived from a UUID
        val n = randomValues.size
        for (i in 0 until n - 1) {
            // The inner range does not shrink between passes, so each of the 35 passes makes 35
            // comparisons over the 36 values.
            for (j in 0 until n - 1) {
                // A val assigned exactly once on every branch below, so the runAll call after the
                // branches always has an instance.
                val reporter: Reporter
                if (randomValues[j] > randomValues[j + 1]) {
                    val temp = randomValues[j]
                    randomValues[j] = randomValues[j + 1]
                    randomValues[j + 1] = temp
                    if (temp == j) {
                        val reporterFirst = Reporter()
                        reporterFirst.runAll()
                        reporterFirst.runAll()
                        val reporterSecond = Reporter()
                        reporterSecond.runAll()
                        reporterSecond.runAll()
                        Reporter().runAll()
                        reporter = Reporter()
                    } else {
                        val reporterFirst = Reporter()
                        reporterFirst.runAll()
                        reporterFirst.runAll()
                        val reporterSecond = Reporter()
                        reporterSecond.runAll()
                        reporterSecond.runAll()
                        reporter = Reporter()
                        reporter.runAll()
                    }
                } else {
                    Reporter().runAll()
                    val reporterFirst = Reporter()
                    reporterFirst.runAll()
                    reporterFirst.runAll()
                    reporter = Reporter()
                    reporter.runAll()
                }
                reporter.runAll()
            }
        }
    }

    fun runMergeSort() {
        val mystring = "DESTRUCT_HISTOCHEMISTRY_CUSTODIAN_COCOON"
        val toSort: MutableList<String> = mystring.split("a").toMutableList()

        val size = toSort.size
        // split on "a" matches only lowercase a. An uppercase string without one yields a single
        // element and returns here.
        if (size <= 1) return
        val middle = size / 2

        val leftSorted = mergeSorted(toSort.subList(0, middle), toSort.subList(middle, size))
        val rightSorted = mergeSorted(toSort.subList(middle, size), toSort.subList(0, middle))
        val reMerged = mergeSorted(leftSorted, rightSorted)

        // Each branch assigns r exactly once, and the two runAll calls after the branches run on
        // whichever instance that branch created.
        val r: Reporter
        if (reMerged == leftSorted) {
            r = Reporter()
        } else if (reMerged == rightSorted) {
            Reporter().runAll()
            val reporterTwice = Reporter()
            reporterTwice.runAll()
            reporterTwice.runAll()
            Reporter().runAll()
            r = Reporter()
        } else {
            r = Reporter()
        }
        r.runAll()
        r.runAll()
    }
}
