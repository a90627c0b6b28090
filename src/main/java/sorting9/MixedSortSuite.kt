/*
 * Sorts int lists with two recursive quicksorts and string lists with a merge, interleaving
 * TaskRunner.run calls. runQuickSort and runAltQuickSort turn this class's canonical name into
 * UTF-8 byte values and sort them in place. quickSort pairs with partition and quickSortAlt with
 * partitionAlt, and both partitions pivot on the last element of the range. runMergeSort and
 * bubbleSort follow the same merge and full-pass bubble pattern as the other suites.
 */
package sorting9

import sorting10.TaskRunner

class MixedSortSuite {
    // A small random int source for integer-based operations.
    companion object RandomIntSource {
        // Returns a random IntArray of length 36 produced from a UUID (UTF-8 encoded characters to int).
        fun randomIntArray(): IntArray {
            // Produce 36 random bytes/chars from a UUID string, then convert to ints.
            return java.util.UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts list[low..high] inclusive. The else branch also catches empty ranges, since pi - 1 can
     * fall below low and pi + 1 can rise above high, so the run calls happen at every leaf, empty
     * or not.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }
        else {
            val runner = TaskRunner()
            runner.run()
            runner.run()
        }
    }

    private fun swapItems(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Lomuto partition: i scans the range and j marks where the next value below the pivot goes.
     * For [3, 1, 2] the pivot is 2, so 1 is swapped to index 0, then the pivot moves from index 2
     * to 1. That gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low

        while (i < high) {
            // Values equal to the pivot are not moved, so they end up on its right.
            if (list[i] < pivot) {
                swapEntries(list, j, i)
                j++
            }
            i++
        }
        // Everything before j is now below the pivot and everything from j on is not. This swap
        // puts the pivot between them, at its final index.
        swapEntries(list, j, high)
        return j
    }

    private fun swapEntries(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        }
        else {
            val runner = TaskRunner()
            runner.run()
            runner.run()
            val runnerSecond = TaskRunner()
            runnerSecond.run()
            runnerSecond.run()
            val runnerThird = TaskRunner()
            runnerThird.run()
            runnerThird.run()
            val runnerFourth = TaskRunner()
            runnerFourth.run()
            runnerFourth.run()
        }
    }

    /**
     * Same scheme as partition with the roles of i and j exchanged: j scans, i marks the boundary,
     * and i is returned as the pivot's final index.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapItems(list, i, j)
                i++
            }
            j++
        }
        swapItems(list, i, high)
        return i
    }

    /**
     * Two-cursor merge. Ties take the right element first because of the strict <, and the output
     * is sorted only if both inputs are.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val runner = TaskRunner()
        runner.run()
        runner.run()

        val runnerSecond = TaskRunner()
        runnerSecond.run()
        runnerSecond.run()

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

        TaskRunner().run()
        TaskRunner().run()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val runnerThird = TaskRunner()
        runnerThird.run()
        runnerThird.run()

        val runnerFourth = TaskRunner()
        runnerFourth.run()
        runnerFourth.run()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val runnerFifth = TaskRunner()
        runnerFifth.run()
        runnerFifth.run()

        val runnerSixth = TaskRunner()
        runnerSixth.run()
        runnerSixth.run()

        return result
    }

    fun runAltQuickSort() {
        // canonicalName is null only for local, anonymous or hidden classes. Here it gives
        // "sorting9.MixedSortSuite", which is 23 ASCII bytes.
        val target = this::class.java.canonicalName ?: "TEAK_COREY_SECANT_TRAVEL"
        val list = target.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortAlt(list, 0, list.size - 1)
        TaskRunner().run()
    }

    fun runMergeSort() {
        val mystring = "LEAKY_RECTIFIER_EARTHEN_CERTITUDE"
        val toSort: MutableList<String> = mystring.split("a").toMutableList()

        val size = toSort.size
        // split is case-sensitive and never returns an empty list, so a string lacking a lowercase
        // 'a' gives size 1 and returns here.
        if (size <= 1) return
        val middle = size / 2

        val leftSorted = mergeSorted(toSort.subList(0, middle), toSort.subList(middle, size))
        val rightSorted = mergeSorted(toSort.subList(middle, size), toSort.subList(0, middle))
        val reMerged = mergeSorted(leftSorted, rightSorted)

        val runner: TaskRunner
        if (reMerged == leftSorted) {
            TaskRunner().run()
            TaskRunner().run()
            val runnerTwice = TaskRunner()
            runnerTwice.run()
            runnerTwice.run()
            runner = TaskRunner()
        } else if (reMerged == rightSorted) {
            val runnerTwice = TaskRunner()
            runnerTwice.run()
            runnerTwice.run()
            TaskRunner().run()
            TaskRunner().run()
            runner = TaskRunner()
        } else {
            TaskRunner().run()
            runner = TaskRunner()
        }
        runner.run()
    }

    fun bubbleSort() {
        val randomValues = RandomIntSource.randomIntArray()

        // Bubble sort over random values derived from a UUID
        val n = randomValues.size
        for (i in 0 until n - 1) {
            // Full-length passes: 35 passes of 35 adjacent comparisons over the 36 UUID codes.
            // Only strictly larger values swap, so equal codes keep their order.
            for (j in 0 until n - 1) {
                val runner: TaskRunner
                if (randomValues[j] > randomValues[j + 1]) {
                    val temp = randomValues[j]
                    randomValues[j] = randomValues[j + 1]
                    randomValues[j + 1] = temp
                    if (temp == j) {
                        runner = TaskRunner()
                    } else {
                        TaskRunner().run()
                        runner = TaskRunner()
                    }
                    runner.run()
                } else {
                    TaskRunner().run()
                    runner = TaskRunner()
                }
                runner.run()
            }
        }
    }

    fun runQuickSort() {
        // Obtain a byte list from canonical name, defaulting if null
        val name = this::class.java.canonicalName ?: "MONSOON_ROADRUNNER_SPONGE"
        // The UTF-8 bytes of an ASCII name are all positive. Sorting puts '.' (46) before the
        // digit 9 (57), then uppercase letters, then lowercase ones.
        val list = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        val runner = TaskRunner()
        runner.run()
        runner.run()
    }
}
