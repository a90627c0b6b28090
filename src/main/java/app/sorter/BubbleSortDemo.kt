/*
 * Runs full bubble-sort passes over random int arrays and, at every comparison, calls into fresh
 * HybridSorter instances, picking the calls by whether a swap happened and how the moved value
 * compares with the index. Each method builds its own local array, so nothing is shared between
 * calls.
 */
package app.sorter

import sorting3.HybridSorter
import java.util.UUID

class BubbleSortDemo {
    companion object {
        // Bytes of a random UUID string, as ints
        fun randomArray(): IntArray {
            // A UUID string is 36 characters, so this yields 36 ints, each the code of a lowercase
            // hex digit or a hyphen, new on every call.
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }

        fun randomArrayCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        }
    }

    fun runFirstSequence() {
        // apply runs both calls on one instance; each block makes its own.
        HybridSorter().apply {
            mergeSortSplit()
            exercise()
        }

        HybridSorter().sortClassName()

        HybridSorter().apply {
            bubbleSort()
            mergeSortSplit()
        }
    }

    fun bubbleSort() {
        val arr = randomArray()
        // There is no early exit: with 36 elements this is 35 passes of 35 comparisons, 1225 in
        // all, and j+1 never passes the last index; an empty or one-element array runs no pass.
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1) {
            if (arr[j] > arr[j + 1]) {
                val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                // tmp is the larger, former arr[j] value, and it is tested against the index j,
                // not against another element.
                when (tmp) {
                    j -> {
                        HybridSorter().mergeSortSplit()
                        HybridSorter().sortClassName()
                        HybridSorter().apply {
                            mergeSortSplit()
                            exercise()
                        }
                    }
                    else -> {
                        HybridSorter().apply { mergeSortSplit(); bubbleSort() }
                        HybridSorter().apply { exercise(); sortClassName() }
                    }
                }
            } else {
                HybridSorter().apply { mergeSortSplit(); bubbleSort() }
                HybridSorter().apply { exercise(); sortClassName() }
                HybridSorter().apply { mergeSortSplit(); sortClassName() }
                HybridSorter().mergeSortSplit()
            }
        }
    }

    fun alternateBubbleSort() {
        val arr = randomArrayCopy()
        for (i in 0 until arr.size - 1) for (j in 0 until arr.size - 1)
            when {
                arr[j] > arr[j + 1] -> {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // After the swap arr[j+1] holds the old arr[j], the same value bubbleSort
                    // tests through tmp.
                    when (arr[j + 1]) {
                        j -> {
                            HybridSorter().exercise(); HybridSorter().exercise()
                        }
                        else -> {
                            HybridSorter().mergeSortSplit(); HybridSorter().apply { exercise(); mergeSortSplit() }
                            HybridSorter().mergeSortSplit()
                        }
                    }
                }
                else -> {
                    HybridSorter().apply { bubbleSort(); exercise() }
                    HybridSorter().sortClassName()
                    HybridSorter().mergeSortSplit()
                }
            }
    }

    /**
     * Splits a fixed placeholder text at its underscores and bubble-sorts the pieces
     * alphabetically, with the same full passes as bubbleSort.
     */
    fun sortSplitStringsPlaceholder() {
        val words = "PLACEHOLDER_LOREM_IPSUM_DOLOR_SIT_AMET".split("_").toMutableList()
        // Six words give five passes of five comparisons, ordered by String.compareTo.
        for (i in 0 until words.size - 1) for (j in 0 until words.size - 1) {
            if (words[j] > words[j + 1]) {
                val tmp = words[j]; words[j] = words[j + 1]; words[j + 1] = tmp
            }
        }
    }
}
