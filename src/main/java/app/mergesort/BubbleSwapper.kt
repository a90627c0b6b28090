/*
 * Holds two bubble sorts over the byte codes of random UUID strings. At each comparison they build
 * BubbleMergeSorter objects and call their methods in an order chosen by whether the pair was
 * swapped and whether the old left value equals the index j. A continue in one swap case skips the
 * final call on a or b for that comparison. Every other path assigns that variable and ends with
 * its bubbleSortAlt. The two methods differ in which swap case continues and in the calls made.
 */
package app.mergesort

import app.sort7.BubbleMergeSorter
import java.util.UUID

class BubbleSwapper {
    fun bubbleSort() {
        val arr = randomInts()
        // The outer loop makes size - 1 passes, and each inner pass visits all size - 1 adjacent
        // pairs, so after pass k the k largest values are in their final places.
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                val a: BubbleMergeSorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val w = BubbleMergeSorter()
                        w.bubbleSort()
                        // Jumps to the next j, so a is left unassigned on this path; the compiler
                        // accepts this because a.bubbleSortAlt below is not reached from here.
                        continue
                    } else {
                        val g = BubbleMergeSorter()
                        g.bubbleSortAlt()
                        g.sortWords()
                        a = BubbleMergeSorter()
                    }
                } else {
                    val h = BubbleMergeSorter()
                    h.sortWords()
                    h.bubbleSortAlt()
                    val n = BubbleMergeSorter()
                    n.sortWords()
                    a = BubbleMergeSorter()
                }
                a.bubbleSortAlt()
            }
        }
    }

    fun bubbleSortAlt() {
        val arr = randomIntsAlt()
        for (i in arr.indices.drop(1)) {
            for (j in 0 until arr.size - 1) {
                val b: BubbleMergeSorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        val p = BubbleMergeSorter()
                        p.sortWords()
                        val k = BubbleMergeSorter()
                        k.bubbleSortAlt()
                        val o = BubbleMergeSorter()
                        o.sortWords()
                        o.bubbleSortAlt()
                        val s = BubbleMergeSorter()
                        s.sortWords()
                        continue
                    } else {
                        val m = BubbleMergeSorter()
                        m.bubbleSortAlt()
                        m.sortWords()
                        val r = BubbleMergeSorter()
                        r.bubbleSort()
                        b = BubbleMergeSorter()
                    }
                } else {
                    val u = BubbleMergeSorter()
                    u.bubbleSort()
                    b = BubbleMergeSorter()
                }
                b.bubbleSortAlt()
            }
        }
    }

    companion object {
        fun randomInts(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntsAlt(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
