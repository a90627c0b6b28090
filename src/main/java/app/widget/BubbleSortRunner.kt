/*
 * Bubble-sorts a UUID-byte array like the other runners, calling MergeSorterAlt methods on new
 * instances at each step. runExtraChecks and runChecks only make those calls. The local sorter is
 * assigned on every path except the one that ends in continue.
 */
package app.widget

import app.tasks2.MergeSorterAlt
import java.util.UUID

class BubbleSortRunner {
    companion object UuidArrayGenerator {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Ascending in-place sort: n - 1 passes, each over all n - 1 pairs. The array is local and
     * dropped on return.
     */
    fun bubbleSort() {
        val array = randomIntArray()
        val n = array.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val sorter: MergeSorterAlt
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    val firstNumber = temp
                    when (firstNumber) {
                        j -> {
                            MergeSorterAlt().mergeSortAlt()
                            // Jumps to the next j, so this pair skips the bubbleSortFirst call
                            // below. That is why the compiler accepts sorter being left unassigned
                            // on this path.
                            continue
                        }
                        else -> {
                            MergeSorterAlt().bubbleSortSecond()
                            MergeSorterAlt().bubbleSortFirst()
                            MergeSorterAlt().apply {
                                bubbleSortSecond()
                                bubbleSortFirst()
                            }
                            sorter = MergeSorterAlt()
                            sorter.mergeSortAlt()
                        }
                    }
                } else {
                    MergeSorterAlt().bubbleSortFirst()
                    sorter = MergeSorterAlt()
                }
                // Runs for every pair except one that took continue, whether the pair was swapped
                // or already in order.
                sorter.bubbleSortFirst()
            }
        }
    }

    fun runExtraChecks() {
        MergeSorterAlt().apply {
            bubbleSortFirst()
            bubbleSortSecond()
        }
        MergeSorterAlt().apply {
            bubbleSortSecond()
            bubbleSortFirst()
        }
        MergeSorterAlt().bubbleSortSecond()
    }

    fun runChecks() {
        MergeSorterAlt().apply {
            mergeSortAlt()
            bubbleSortFirst()
        }
    }
}
