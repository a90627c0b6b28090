/*
 * Merges string lists in String.compareTo order and bubble-sorts UUID bytes, with calls on other
 * sorter classes placed between the steps. mergeSortWords splits a constant into words and merges
 * its two halves in both argument orders. It then merges those two results and picks a follow-up
 * set of calls by which earlier list the final one equals. Every outside call goes to a new
 * instance, and runSteps consists only of such calls.
 */
package app.sort2

import app.merge3.QuickSortTask
import app.quick.BubbleSorter
import app.quick.HybridSorter

class MergeSortDemo {
    companion object {
        // Bytes of a random UUID string as ints
        fun randomInts(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            val bytes = uuid.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    /**
     * Two-pointer merge: the output is sorted only if both inputs already are. On a tie the right
     * element goes first, because only a strictly smaller left string wins. For left [a, c] and
     * right [b] it yields [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        // These calls cannot change i, j or merged, which are local to this call.
        HybridSorter().also {
            it.sortClassName()
            it.finish()
        }
        BubbleSorter().also {
            it.bubblePassAscending()
            it.runOnce()
        }
        QuickSortTask().also {
            it.sortClassNameBytes()
            it.bubbleSort()
        }
        QuickSortTask().sortClassNameBytes()
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l.compareTo(r) < 0) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }
        BubbleSorter().runOnce()
        // Once one input runs out, at most one of the two tail loops has anything left to copy.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        QuickSortTask().bubbleSort()
        BubbleSorter().also {
            it.bubblePassAscending()
            it.runOnce()
        }
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        BubbleSorter().also {
            it.runOnce()
            it.bubblePassDescending()
        }
        return merged
    }

    fun mergeSortWords() {
        // split is case-sensitive and this constant contains no lowercase a, so the list has a
        // single element and the method returns at the size check below.
        val input = "THEOLOGY_DEGREASE_MILITIA_OPIATE".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return

        // subList returns views over input; merge only reads them, so input must not be
        // structurally changed while they are in use.
        val leftHalf = input.subList(0, n / 2)
        val rightHalf = input.subList(n / 2, n)
        val left = merge(leftHalf, rightHalf)
        // Same halves with the arguments swapped, so left and right can differ when the halves are
        // not themselves sorted.
        val right = merge(input.subList(n / 2, n), input.subList(0, n / 2))
        val result = merge(left, right)
        // List equality compares elements in order, so the first branch runs whenever result
        // matches left, even if it also matches right.
        if (result == left) {
            QuickSortTask().also {
                it.sortClassNameBytes()
                it.bubbleSort()
            }
            HybridSorter().also {
                it.sortClassName()
                it.sort()
            }
        } else if (result == right) {
            HybridSorter().sort()
            BubbleSorter().also {
                it.runOnce()
                it.bubblePassDescending()
            }
            QuickSortTask().also {
                it.bubbleSort()
                it.sortClassNameBytes()
            }
        } else {
            HybridSorter().finish()
            QuickSortTask().sortClassNameBytes()
        }
    }

    fun bubbleSort() {
        val list = randomInts().toMutableList()

        // The outer counter is unused; each of the size minus one passes scans the whole list,
        // with outside calls after every comparison.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp == j) {
                        BubbleSorter().also {
                            it.runOnce()
                            it.bubblePassDescending()
                        }
                        QuickSortTask().also {
                            it.sortClassNameBytes()
                            it.bubbleSort()
                        }
                        HybridSorter().sort()
                    } else {
                        BubbleSorter().also {
                            it.bubblePassAscending()
                            it.runOnce()
                        }
                        QuickSortTask().bubbleSort()
                        HybridSorter().sortClassName()
                        QuickSortTask().also {
                            it.bubbleSort()
                            it.sortClassNameBytes()
                        }
                    }
                } else {
                    HybridSorter().also {
                        it.sortClassName()
                        it.finish()
                    }
                    QuickSortTask().also {
                        it.sortClassNameBytes()
                        it.bubbleSort()
                    }
                }
            }
        }
    }

    fun runSteps() {
        QuickSortTask().bubbleSort()
        BubbleSorter().also {
            it.runOnce()
            it.bubblePassAscending()
        }
        HybridSorter().also {
            it.finish()
            it.sort()
        }
        HybridSorter().also {
            it.finish()
            it.sort()
        }
    }
}
