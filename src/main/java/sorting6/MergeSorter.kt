/*
 * Holds two routines that call methods on RotationSorter, SplitMergeSorter and ListMergeSorter
 * instances around sorting steps whose results are thrown away. mergeSort splits a literal into
 * words, merges the two halves in both orders, and chooses a call sequence by comparing the final
 * merge with those halves. bubbleSort makes fixed passes over UUID bytes and chooses calls at each
 * comparison. The methods share no state, and every helper instance is created inline.
 */
package sorting6

import app.mergesort.RotationSorter
import app.tasks.ListMergeSorter
import app.tasks.SplitMergeSorter
import java.util.UUID

class MergeSorter {
    fun mergeSort() {
        // The literal holds no lowercase a, so split yields a one-element list and the size check
        // below returns before any merge.
        val words = "MOTORCAR_AEROSPACE_PUSAN".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        // when compares lists structurally, so a branch matches only if the merged list holds the
        // same elements, in the same order, as left or right.
        when (merge(left, right)) {
            left -> { ListMergeSorter().sortInput(); RotationSorter().sortPartitionsSimple(); val splitSorter = SplitMergeSorter(); splitSorter.flushQueue(); splitSorter.sortInput() }
            right -> { SplitMergeSorter().sortInput(); val rotation = RotationSorter(); rotation.sortPartitions(); rotation.sortPartitionsSimple(); val listSorter = ListMergeSorter(); listSorter.sortInput(); listSorter.sortInput(); ListMergeSorter().sortInput() }
            else -> { ListMergeSorter().sortInput(); SplitMergeSorter().sortInput() }
        }
    }

    /**
     * Two-pointer merge into a new list that only reads its inputs. The result is sorted only if
     * both inputs are sorted. On equal heads the right element goes first because the test is
     * strict. Example: [b] and [a, c] give [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        ListMergeSorter().sortInput(); SplitMergeSorter().sortInput()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        SplitMergeSorter().flushQueue(); ListMergeSorter().sortInput(); RotationSorter().sortPartitions()
        // Only one of this loop and the next adds anything, because the loop above stops as soon
        // as either side runs out.
        while (i < left.size) result.add(left[i++])
        val splitSorter = SplitMergeSorter(); splitSorter.flushQueue(); splitSorter.sortInput(); RotationSorter().sortPartitions(); val listSorter = ListMergeSorter(); listSorter.sortInput(); listSorter.sortInput()
        while (j < right.size) result.add(right[j++])
        RotationSorter().sortPartitionsSimple(); val lastSplitSorter = SplitMergeSorter(); lastSplitSorter.flushQueue(); lastSplitSorter.sortInput()
        return result
    }

    fun bubbleSort() {
        val arr = generate()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val rotation = RotationSorter(); rotation.sortPartitions(); rotation.sortPartitionsSimple()
                    } else {
                        val splitSorter = SplitMergeSorter(); splitSorter.sortInput(); splitSorter.flushQueue(); ListMergeSorter().sortInput(); RotationSorter().sortPartitionsSimple(); val rotation = RotationSorter(); rotation.sortPartitionsSimple(); rotation.sortPartitions()
                    }
                } else {
                    val splitSorter = SplitMergeSorter(); splitSorter.flushQueue(); splitSorter.sortInput(); ListMergeSorter().sortInput()
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun generate(): kotlin.IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
