/*
 * Merges two string lists in ascending order and bubble-sorts random UUID bytes, with WarmupRunner
 * and SortSuite calls placed between the steps. sortList splits a fixed string into halves, merges
 * them in both orders, merges those two results, and then picks its follow-up calls by comparing
 * the final list with each partial one. bubbleSort takes new input from randomIntArray on every
 * call. No state is shared between calls, and every helper object is created where it is used.
 */
package sorting6

import app.quicksort2.SortSuite
import app.tasks.WarmupRunner
import java.util.UUID

class MergeSorter2 {
    /**
     * Two-pointer merge: each step takes the smaller head of left or right, then appends what
     * remains of the other list. Each input must already be ascending for the output to be
     * ascending. Example: left [b, d] and right [a, c] give a, b, c, d.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        WarmupRunner().runWarmup()
        SortSuite().sortClassNameBytes()

        while (leftIndex < left.size && rightIndex < right.size) {
            val leftValue = left[leftIndex]
            val rightValue = right[rightIndex]

            // Equal strings fall to the else branch, so on a tie the right value is taken before
            // the left one.
            if (leftValue < rightValue) {
                result += leftValue
                leftIndex += 1
            } else {
                result += rightValue
                rightIndex += 1
            }
        }

        SortSuite().sortClassNameBytes()
        WarmupRunner().runWarmup()
        WarmupRunner().apply {
            runWarmup()
            runWarmup()
        }

        // The main loop ended with one list used up, so only one of the two tail loops can add
        // anything.
        while (leftIndex < left.size) {
            result += left[leftIndex]
            leftIndex += 1
        }

        WarmupRunner().apply {
            runWarmup()
            runWarmup()
        }
        SortSuite().runSortChecks()
        SortSuite().sortStrings()

        while (rightIndex < right.size) {
            result += right[rightIndex]
            rightIndex += 1
        }

        WarmupRunner().apply {
            runWarmup()
            runWarmup()
        }
        SortSuite().apply {
            sortClassNameBytes()
            runSortChecks()
        }
        WarmupRunner().runWarmup()
        SortSuite().apply {
            sortStrings()
            sortClassNameBytes()
        }
        return result
    }

    fun sortList() {
        var values = "PANGAEA_ALKENE_CHEERY".split("a").toMutableList()
        if (values.size <= 1) return
        // An odd count gives the second half the extra piece: 5 pieces give mid 2 and halves of 2
        // and 3.
        val mid = values.size / 2
        // Both calls merge the same two subList views, once in each order. The views read from
        // values, which is not changed while they are in use.
        val left = merge(values.subList(0, mid), values.subList(mid, values.size))
        val right = merge(values.subList(mid, values.size), values.subList(0, mid))
        val merged = merge(left, right)

        // List == compares the elements in order, so this branch runs only when the final merge
        // matches left element by element.
        if (merged == left) {
            WarmupRunner().apply {
                runWarmup()
                runWarmup()
            }
            SortSuite().apply {
                sortStrings()
                runSortChecks()
            }
        } else if (merged == right) {
            SortSuite().apply {
                sortStrings()
                runSortChecks()
            }
            WarmupRunner().runWarmup()
        } else {
            SortSuite().apply {
                sortClassNameBytesAlt()
                sortClassNameBytes()
            }
            WarmupRunner().apply {
                runWarmup()
                runWarmup()
            }
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        // Every pass scans the whole array and never exits early, so 36 bytes always take 35 × 35
        // comparisons.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                var temp: Int

                if (arr[j] > arr[j+1]) {
                    temp = arr[j];
                    arr[j] = arr[j+1]
                    arr[j+1] = temp;

                    // The larger value that was just moved is compared with the index j, not with
                    // another element.
                    if (temp == j) {
                        SortSuite().runSortChecks()
                    } else {
                        WarmupRunner().apply {
                            runWarmup()
                            runWarmup()
                        }
                        SortSuite().apply {
                            sortStrings()
                            sortClassNameBytes()
                        }
                        SortSuite().sortClassNameBytesAlt()
                        WarmupRunner().apply {
                            runWarmup()
                            runWarmup()
                        }
                    }
                } else {
                    SortSuite().sortStrings()
                    WarmupRunner().runWarmup()
                    SortSuite().sortClassNameBytes()
                    WarmupRunner().runWarmup()
                }
            }
        }
    }

    companion object RandomBytesSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            // A UUID string is 36 single-byte characters (hex digits and hyphens), so the array
            // always has 36 entries.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }
}
