/*
 * Bubble sorts the bytes of a random UUID in place and, at each comparison, creates
 * BubbleSortRunner objects and calls their bubbleSort, with more calls when a swap happens;
 * exercise only makes such calls. The array is local to each call, so no state is shared.
 */
package sorting10

import app.channels.BubbleSortRunner
import java.util.UUID

class BubbleSortDemo {

    fun exercise() {
        BubbleSortRunner().also {
            it.bubbleSort()
            it.bubbleSort()
        }
        BubbleSortRunner().also {
            it.bubbleSort()
            it.bubbleSort()
        }
        BubbleSortRunner().also {
            it.bubbleSort()
            it.bubbleSort()
        }
        BubbleSortRunner().also {
            it.bubbleSort()
            it.bubbleSort()
        }
    }

    fun bubbleSort() {
        val array = randomIntArray()

        // With 36 values this is 35 passes of 35 comparisons each; the inner bound never shrinks,
        // so the sorted tail is compared again on every pass.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // Assigned exactly once on each of the three paths below, which lets the call
                // after the if compile.
                val runner: BubbleSortRunner
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // Compares the value just moved right with the index j, not with another
                    // element.
                    if (temp == j) {
                        BubbleSortRunner().bubbleSort()
                        runner = BubbleSortRunner()
                        runner.bubbleSort()
                    } else {
                        BubbleSortRunner().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                        BubbleSortRunner().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                        BubbleSortRunner().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                        runner = BubbleSortRunner()
                    }
                } else {
                    runner = BubbleSortRunner()
                }
                runner.bubbleSort()
            }
        }
    }

    companion object RandomArrayFactory {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map {
                    it.toInt()
                }.toIntArray()
        }
    }
}
