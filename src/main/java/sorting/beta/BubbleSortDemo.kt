/*
 * Runs one bubble sort over the bytes of a random UUID and, after each adjacent comparison, calls
 * into imported classes depending on whether a swap took place; nothing is returned.
 */
package sorting.beta

import app.sort4.WordSorter
import app.sort11.MergeSort
import app.sort13.BubbleRunner
import java.util.UUID
import sorting3.Note

class BubbleSortDemo {

    fun bubbleSort() {
        // 36 ASCII values from the companion, giving 35 full passes of 35 comparisons each.
        val arr = RandomSource.uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value that moved to j + 1; it is compared with the index
                    // j.
                    if (tmp == j) {
                        MergeSort().bubbleSortRandom()
                    } else {
                        Note().apply {
                            play()
                            play()
                        }
                        BubbleRunner().runStepsReversed()
                    }
                } else {
                    // Runs for every pair already in order, including equal neighbours.
                    Note().apply {
                        play()
                        play()
                    }
                    WordSorter().sortWords()
                }
            }
        }
    }

    companion object RandomSource {

        fun uuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }
}
