/*
 * Runs four bubble-sort passes, each over its own freshly drawn UUID-derived array, that differ
 * only in which imported sorter and checker calls follow each comparison. Every comparison builds
 * new Checker, LexicalSorter, BubbleSorter and BubbleSorter2 instances, so nothing set on an
 * instance lasts past one step. BubbleSorter here is the imported app.sorting14 class, not
 * app.layout.BubbleSorter. The companion's four array factories have identical bodies, and each
 * call yields a new random array.
 */
package app.sort12

import app.merge5.BubbleSorter2
import app.merge5.Checker
import app.sort.hybrid.LexicalSorter
import app.sorting14.BubbleSorter
import java.util.UUID

class MultiPassSorter {

    /**
     * Unlike the other passes, this one routes two of its three branches through a shared trailing
     * check at the end of the inner loop body.
     */
    fun sortPassOne() {
        val a = UuidArraySource.randomIntArray3()
        // The outer counter only counts sweeps; each sweep compares every adjacent pair, 35 pairs
        // for a 36-element array.
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    // The test is inverted here: this branch runs when the moved value differs
                    // from j, the reverse of the other passes.
                    if (t != j) {
                        Checker().runCheck()
                        LexicalSorter().bubbleSort()
                        BubbleSorter().also { it.sortWithHelpers(); it.runFinalCheck() }
                        BubbleSorter2().also { it.bubbleSort(); it.sortPair() }
                        // skips the trailing checks below
                        continue
                    } else {
                        BubbleSorter2().swapPass()
                    }
                } else {
                    BubbleSorter2().sortPair()
                }
                // Reached only when the pair was not swapped or the moved value equals j; it runs
                // two checks on one Checker instance.
                Checker().also { it.runCheck(); it.runCheck() }
            }
        }
    }

    fun sortPassTwo() {
        val a = UuidArraySource.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    // t is the old a[j], now at j+1, so this compares a value with an index rather
                    // than with another value.
                    if (t == j) {
                        BubbleSorter().also { it.sortWithHelpers(); it.sortWithAltOrder() }
                        LexicalSorter().also { it.bubbleSort(); it.mergeSort() }
                    } else {
                        LexicalSorter().also { it.mergeSort(); it.bubbleSort() }
                        BubbleSorter().sortWithAltOrder()
                        Checker().also { it.runCheck(); it.runCheck() }
                        BubbleSorter2().also { it.sortPair(); it.swapPass() }
                    }
                } else {
                    BubbleSorter2().also { it.bubbleSort(); it.swapPass() }
                    LexicalSorter().mergeSort()
                    Checker().also { it.runCheck(); it.runCheck() }
                    BubbleSorter().also { it.sortWithAltOrder(); it.sortWithHelpers() }
                }
            }
        }
    }

    fun sortPassThree() {
        val a = UuidArraySource.randomIntArray4()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        LexicalSorter().also { it.bubbleSort(); it.mergeSort() }
                        Checker().also { it.runCheck(); it.runCheck() }
                    } else {
                        BubbleSorter().also { it.sortWithAltOrder(); it.sortWithHelpers() }
                        Checker().also { it.runCheck(); it.runCheck() }
                        BubbleSorter2().swapPass()
                        LexicalSorter().mergeSort()
                    }
                } else {
                    LexicalSorter().also { it.mergeSort(); it.bubbleSort() }
                    Checker().also { it.runCheck(); it.runCheck() }
                    BubbleSorter().runFinalCheck()
                    BubbleSorter2().swapPass()
                }
            }
        }
    }

    fun sortPassFour() {
        // This pass is the only one that calls sortTriple and sortWithChecks.
        val a = UuidArraySource.randomIntArray2()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    if (t == j) {
                        Checker().runCheck()
                        LexicalSorter().mergeSort()
                        BubbleSorter2().sortPair()
                        BubbleSorter().also { it.runFinalCheck(); it.sortWithAltOrder() }
                    } else {
                        Checker().runCheck()
                        BubbleSorter2().sortTriple()
                        LexicalSorter().also { it.mergeSort(); it.bubbleSort() }
                    }
                } else {
                    BubbleSorter().sortWithChecks()
                    Checker().also { it.runCheck(); it.runCheck() }
                    BubbleSorter2().swapPass()
                }
            }
        }
    }

    companion object UuidArraySource {
        fun randomIntArray(): IntArray {
            // Each call draws a new random UUID, and its 36 characters become ints in order; for
            // example, a leading 'f' gives 102 and each hyphen gives 45.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntArray2(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntArray3(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntArray4(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

}
