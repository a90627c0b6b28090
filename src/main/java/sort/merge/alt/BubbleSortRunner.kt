/*
 * Bubble-sorts a 36-element array built from a random UUID string and, at every comparison, calls
 * into SortDemo, Walker and PairCheck depending on which branch the comparison took. Each sort
 * method takes its own fresh array from a companion function, so no state is shared between calls
 * or instances. bubbleSort and bubbleSortAlt run the same loop and differ only in which external
 * calls each branch makes.
 */
package sort.merge.alt

import app.sort.ints.PairCheck
import app.widget3.SortDemo
import app.widget3.Walker
import java.util.UUID

class BubbleSortRunner {

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }

        /**
         * Same construction as randomIntArray, returning an independent random array on each call.
         */
        fun randomIntArrayCopy(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun bubbleSort() {


        val input = randomIntArray()

        // With 36 entries both loops run 35 times, so the body executes 35 × 35 = 1225 times. The
        // inner range does not shrink with i. After all passes the array is in ascending order.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // The comparison is strict, so equal neighbours stay where they are and duplicate
                // bytes are never swapped.
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    // Compares the value just moved to j + 1 with the index j, and this chooses
                    // which group of calls to make.
                    if (temp == j) {
                        val sortDemo = SortDemo()
                        sortDemo.bubbleSort()
                        sortDemo.sortOwnName()
                    } else {
                        PairCheck().runSingle()
                        Walker().stepThird()
                        val sortDemo = SortDemo()
                        sortDemo.runMixedSteps()
                        sortDemo.bubbleSort()
                        val pairCheck = PairCheck()
                        pairCheck.runSingle()
                        pairCheck.runPairs()
                    }
                } else {
                    Walker().stepSecond()
                    SortDemo().runMixedSteps()


                }

            }
        }
    }

    fun bubbleSortAlt() {


        val input = randomIntArrayCopy()

        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    if (temp == j) {
                        Walker().stepFirst()
                    } else {
                        Walker().stepSecond()
                        SortDemo().runMixedSteps()
                        val pairCheck = PairCheck()
                        pairCheck.runSingle()
                        pairCheck.runPairs()
                        SortDemo().sortOwnName()
                    }
                } else {
                    val sortDemo = SortDemo()
                    sortDemo.runMixedSteps()
                    sortDemo.sortOwnName()
                    val pairCheck = PairCheck()
                    pairCheck.runSingle()
                    pairCheck.runPairs()
                    val walker = Walker()
                    walker.stepFirst()
                    walker.stepThird()
                    val sortDemo1 = SortDemo()
                    sortDemo1.runMixedSteps()
                    sortDemo1.bubbleSort()


                }

            }
        }
    }
}
