/*
 * Bubble sorts the bytes of a random UUID in place and, at each comparison, calls methods on new
 * RandomSortDemo, WarmupRunner, QuickSorter3 and WordSorter objects. It picks the set of calls by
 * whether a swap happened and, after a swap, by how the moved value compares with j. The array is
 * local, so nothing is shared between calls.
 */
package sorting10

import channels.RandomSortDemo
import app.tasks.QuickSorter3
import app.sort19.WordSorter
import app.tasks.WarmupRunner
import java.util.UUID

class SortBenchmark {

    fun bubbleSort() {
        val array = randomIntArray()

        // 36 values give 35 full passes of 35 comparisons, 1225 comparisons in all.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        RandomSortDemo().also {
                            it.bubbleSortRandom()
                            it.sortSplitWords()
                        }
                        WarmupRunner().also {
                            it.runWarmup()
                            it.runWarmup()
                        }
                        QuickSorter3().also {
                            it.runDemo()
                            it.sort()
                        }
                        WordSorter().sortWords()
                    } else {
                        WarmupRunner().runWarmup()
                        WordSorter().also {
                            it.sortWords()
                            it.sortWords()
                        }
                        RandomSortDemo().also {
                            it.sortSplitWords()
                            it.bubbleSortRandomReversed()
                        }
                    }
                } else {
                    WordSorter().also {
                        it.sortWords()
                        it.sortWords()
                    }
                    WarmupRunner().runWarmup()
                }
            }
        }
    }

    companion object BenchmarkArrayFactory {
        /**
         * A UUID string is 36 characters of hex digits and hyphens, so this returns 36 positive
         * byte codes.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map {
                    it.toInt()
                }.toIntArray()
        }
    }
}
