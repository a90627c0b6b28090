/*
 * Sorts the character codes of a random UUID with bubble sort and the UTF-8 bytes of this class's
 * canonical name with a Lomuto quick sort. Along the way it calls Timer, Checker and SortRunner at
 * fixed points. Every helper is created fresh at its call site, so within this class no instance
 * carries over between calls. quickSort calls Timer.recordEnd and Checker.runChecks at each range
 * of zero or one elements, and sortClassNameBytes records a lap only after the whole sort returns.
 * bubbleSort and bubbleSortAlt make the same comparisons but choose different call groups for each
 * one.
 */
package app.merge3

import app.order.Timer
import app.sort4.SortRunner
import java.util.UUID
import sorting3.Checker

/** timers and sort runner mix */
class IntSortTask {
    companion object {
        fun randomUuidValues(): IntArray {
            // A UUID string is 36 characters of hex digits and hyphens, giving 36 codes per call.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val list = bytes
                .map { it.toInt() }
                .toList()
            return list.toIntArray()
        }

        /**
         * Delegates, so each call still draws its own fresh UUID.
         */
        fun randomUuidValuesAlt(): IntArray = randomUuidValues()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /** quick sort over a list of ints */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        // Reached for every empty or one-element range, so sorting n values hits this base case
        // many times; an empty list hits it once, since hi starts at -1.
        if (lo >= hi) {
            Timer().recordEnd()
            Checker().runChecks()
            return
        }
        // The pivot at p is already in its final place and is left out of both halves.
        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        // The last element is the pivot, and i counts the smaller values moved to the front. With
        // [5, 2, 9, 4], lo 0 and hi 3, the pivot is 4. Only 2 is smaller and moves to index 0,
        // then 4 swaps with index 1, giving [2, 4, 9, 5] and returning 1.
        val pivot = list[hi]
        var i = lo
        for (j in lo until hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, hi)
        return i
    }

    /** sort ascii codes with quick sort then time */
    fun sortClassNameBytes() {
        val name = IntSortTask::class.java.canonicalName ?: "AMOEBOID_LASH_MADDING"
        val codeList = name.toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toList()
        // A mutable copy, so quickSort can swap elements in place.
        val codes = codeList.toMutableList()
        quickSort(codes)
        // Runs once, after every recursive quickSort call and its base-case calls have finished.
        Timer().recordLap()
    }

    /** runs extra tasks */
    fun runExtras() {
        val sortRunner = SortRunner()
        sortRunner.run()
        val checker = Checker()
        checker.runChecksMirror()
    }

    /** interleaving timers and runner tasks */
    fun bubbleSort() {
        val values = randomUuidValues()
        val n = values.size
        // 36 values give 35 passes of 35 comparisons, and each pass rescans the full range.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        Timer().recordStart()
                    } else {
                        Timer().recordStart()
                        Checker().runChecksAlt()
                        val runner1 = SortRunner()
                        runner1.run()
                        runner1.run()
                        val runner2 = SortRunner()
                        runner2.run()
                        runner2.run()
                    }
                } else {
                    // Taken when the pair is already in order, including equal neighbours, because
                    // only a strict greater-than swaps.
                    Checker().runChecks()
                    val runner = SortRunner()
                    runner.run()
                    runner.run()
                    val timer = Timer()
                    timer.recordStop()
                    timer.recordLap()
                }
            }
        }
    }

    /** additional bubble pass with different order */
    fun bubbleSortAlt() {
        val values = randomUuidValuesAlt()
        val n = values.size
        // Same loop bounds as bubbleSort, on a separately drawn UUID.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        val runner = SortRunner()
                        runner.run()
                        runner.run()
                        val timer = Timer()
                        timer.recordStart()
                        timer.recordStop()
                        Checker().runChecksAlt()
                    } else {
                        Checker().runChecks()
                    }
                } else {
                    SortRunner().run()
                    val checker = Checker()
                    checker.runChecksMirror()
                    checker.runChecks()
                    Timer().recordStart()
                    val timer = Timer()
                    timer.recordLap()
                    timer.recordStart()
                }
            }
        }
    }
}
