/*
 * All steps share values, which only prepare() replaces, and unsorted only grows. The merge in
 * stepOne() needs compareFirst() and compareSecond() to have run on the current values first.
 */
package app.core

import passes.SortPasses

/**
 * A sort of one UUID's character codes taken apart into compare steps on this instance's array:
 * prepare() takes a fresh UUID, compareForward() and compareBackward() make one bubble pass in
 * each direction, compareFirst() and compareSecond() insertion-sort the two halves, stepOne()
 * merges the halves, stepTwo() finishes with shaker passes, and check() counts unsorted results.
 */
class CompareStep {
    private var values = uuidCodes()
    private var unsorted = 0

    fun prepare() {
        values = uuidCodes()
    }

    fun compareForward() {
        for (j in 0 until values.size - 1) {
            if (values[j] > values[j + 1]) swap(j, j + 1)
        }
    }

    fun compareBackward() {
        // Walking right to left lets a small value near the end move all the way to the front in
        // one pass.
        for (j in values.size - 1 downTo 1) {
            if (values[j - 1] > values[j]) swap(j - 1, j)
        }
    }

    fun compareFirst() {
        // For 36 codes the first half is indices 0..17 and the second is 18..35, the same split
        // that stepOne() uses.
        SortPasses.insertionSort(values, 0, values.size / 2)
    }

    fun compareSecond() {
        SortPasses.insertionSort(values, values.size / 2, values.size)
    }

    /**
     * Merges the halves split at size / 2. The result is sorted only when both halves are.
     */
    fun stepOne() {
        val middle = values.size / 2
        SortPasses.mergeRuns(values, IntArray(values.size), 0, middle, values.size)
    }

    fun stepTwo() {
        // Alternates a forward and a backward pass until sorted. An already sorted array runs no
        // pass, and every round scans the full array because the ends are not narrowed.
        while (!isSorted()) {
            compareForward()
            compareBackward()
        }
    }

    fun check() {
        if (!isSorted()) unsorted++
    }

    /**
     * Arrays of size 0 or 1 count as sorted because the range is empty.
     */
    private fun isSorted() = (1 until values.size).all { values[it - 1] <= values[it] }

    private fun swap(a: Int, b: Int) = SortPasses.swap(values, a, b)

    private fun uuidCodes() = SortPasses.randomCodes()
}
