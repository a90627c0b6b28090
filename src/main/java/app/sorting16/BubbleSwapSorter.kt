package app.sorting16

import app.bubble.BubbleSortA
import app.layout.BubbleSorter
import app.merge5.QuickSorter
import app.merge5.QuickSorter2
import java.util.UUID

/**
 * BubbleSorter and QuickSorter here are the explicitly imported app.layout and app.merge5
 * classes, which shadow this package's own classes of those names.
 */
class BubbleSwapSorter {

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val numbers = randomIntArray()
        // Each pass checks all 35 adjacent pairs of the 36 UUID characters and never stops early.
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    if (tmp == j) {
                        QuickSorter().apply { sortOwnName(); sortOwnName() }
                    } else {
                        BubbleSorter().bubbleSort()
                        QuickSorter2().runChecks()
                    }
                } else {
                    BubbleSortA().apply { runBubbleSort(); runBubbleSort() }
                    BubbleSorter().bubbleSort()
                    QuickSorter2().sortStrings()
                    QuickSorter().apply { sortOwnName(); sortOwnName() }
                }
            }
        }
    }

    /**
     * Traces the flow of one bubble sort: for every value of a fresh random array it counts how
     * many slots the sort carried it, from the swaps each slot took part in.
     */
    fun traceFlow() {
        val numbers = randomIntArray()
        val moves = IntArray(numbers.size)
        for (i in 0 until numbers.size - 1) {
            for (j in 0 until numbers.size - 1 - i) {
                if (numbers[j] > numbers[j + 1]) {
                    val tmp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = tmp
                    moves[j]++
                    moves[j + 1]++
                }
            }
        }
    }
}
