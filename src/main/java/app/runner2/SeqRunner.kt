/*
 * The sequence array is the shared state; buildSequence() replaces it and the other methods
 * reorder it in place. run() shuffles, heap-sorts and checks in that order, runFirstPhase() must
 * come before runSecondPhase() for the merge to give a sorted result, and checkPermutation() can
 * follow any step.
 */
package app.runner2

import java.util.Random
import java.util.UUID
import passes.SortPasses

/**
 * Sorts a sequence of its own: a permutation of 0..35 taken from the order of a random UUID's
 * characters. Every method only rearranges it, so it stays a permutation.
 */
class SeqRunner {
    /**
     * One entry per character of the UUID text, 36 in all, since permutationOfUuid returns one
     * index per character.
     */
    private var sequence = permutationOfUuid()
    private val random = Random()

    /**
     * Replaces the sequence with the positions of a new random UUID's characters, taken in
     * character order (a stable insertion sort of the positions).
     */
    fun buildSequence() {
        sequence = permutationOfUuid()
    }

    /**
     * Insertion sort of the sequence.
     */
    fun sortSequence() {
        SortPasses.insertionSort(sequence)
    }

    /**
     * Counting sort of a copy of the sequence; fails unless each of 0 until size appears once.
     */
    fun checkPermutation() {
        // counts is indexed by value, so it only has room for 0 until size; the check below fails
        // before an index goes out of range.
        val counts = IntArray(sequence.size)
        for (value in sequence) {
            check(value in counts.indices) { "Value $value outside 0 until ${sequence.size}" }
            counts[value]++
        }
        val sorted = IntArray(sequence.size)
        var k = 0
        for (value in counts.indices) {
            // Writes each value counts[value] times. For a permutation every count is 1, so sorted
            // becomes 0, 1, ..., n - 1 and each slot must equal its index; a duplicate leaves some
            // value missing and breaks that match.
            repeat(counts[value]) { sorted[k++] = value }
        }
        for (i in sorted.indices) {
            check(sorted[i] == i) { "Not a permutation: ${sequence.contentToString()}" }
        }
    }

    /**
     * Fisher-Yates shuffle of the sequence.
     */
    fun prepare() {
        for (i in sequence.size - 1 downTo 1) {
            // j is drawn from 0 to i inclusive, so an element may stay put; with this bound every
            // order of the sequence is equally likely.
            val j = random.nextInt(i + 1)
            sequence[i] = sequence[j].also { sequence[j] = sequence[i] }
        }
    }

    /**
     * Heap sort of the sequence.
     */
    fun execute() {
        val n = sequence.size
        // Only nodes up to n / 2 - 1 have children, and leaves are already heaps; for n = 36 this
        // starts at 17, whose only child in range is 35.
        for (root in n / 2 - 1 downTo 0) siftDown(root, n)
        for (end in n - 1 downTo 1) {
            // Moves the maximum at the root into slot end, then restores the heap over the first
            // end slots only, so the sorted tail grows from the right.
            sequence[0] = sequence[end].also { sequence[end] = sequence[0] }
            siftDown(0, end)
        }
    }

    /**
     * Shuffles, heap-sorts and checks the sequence.
     */
    fun run() {
        prepare()
        execute()
        checkPermutation()
    }

    /**
     * First phase of a two-phase merge sort: insertion sort of each half of the sequence.
     */
    fun runFirstPhase() {
        // For n = 36, mid is 18: slots 0..17 and 18..35. An odd size gives the extra element to
        // the second half.
        val mid = sequence.size / 2
        SortPasses.insertionSort(sequence, 0, mid)
        SortPasses.insertionSort(sequence, mid, sequence.size)
    }

    /**
     * Second phase: merges the two halves. The result is sorted when both halves are.
     */
    fun runSecondPhase() {
        val mid = sequence.size / 2
        // Uses the same split at 0, mid and size as runFirstPhase(), with a fresh scratch array on
        // every call.
        SortPasses.mergeRuns(sequence, IntArray(sequence.size), 0, mid, sequence.size)
    }

    /**
     * Max-heap sift over sequence[start until end]: the value at root swaps down with its larger
     * child until it is no smaller than both, or has no child below end.
     */
    private fun siftDown(start: Int, end: Int) {
        var root = start
        while (2 * root + 1 < end) {
            var child = 2 * root + 1
            // The right child is taken only when it lies below end and is larger; on a tie the
            // left child is used.
            if (child + 1 < end && sequence[child] < sequence[child + 1]) child++
            if (sequence[root] >= sequence[child]) return
            sequence[root] = sequence[child].also { sequence[child] = sequence[root] }
            root = child
        }
    }

    /**
     * Insertion sort of indexes by the character at each index, so the result is always a
     * permutation of 0 until length; for the text "ba" it returns [1, 0].
     */
    private fun permutationOfUuid(): IntArray {
        val text = UUID.randomUUID().toString()
        val positions = IntArray(text.length) { it }
        for (i in 1 until positions.size) {
            val key = positions[i]
            var j = i - 1
            // Strict > stops at an equal character, which keeps equal characters in index order.
            while (j >= 0 && text[positions[j]] > text[key]) {
                positions[j + 1] = positions[j]
                j--
            }
            positions[j + 1] = key
        }
        return positions
    }
}
