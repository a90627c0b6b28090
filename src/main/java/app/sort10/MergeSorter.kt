/*
 * Merges pairs of string lists with a two-pointer walk and runs three passes. Each pass splits a
 * fixed string into two halves, merges the halves both ways round, merges those two results and
 * branches on which one the final merge equals. The three private merges share the same merge
 * steps and differ only in which helper sorters from other packages they call between steps. Those
 * helpers take no arguments, so they cannot reach the local lists being built. A bubble sort over
 * random ints from the companion object also picks helper calls by whether each comparison swaps,
 * and every helper is created fresh where it is used.
 */
package app.sort10

import app.quick2.ListMergeSorter
import app.sort20.StringMergeSorter
import app.sort5.IndexedQuickSorter
import java.util.UUID

class MergeSorter {

    /**
     * Merges l and r by repeatedly taking the smaller head, and on equal heads r's element goes
     * first because the test is strict. Neither input is sorted here, so the result is ordered
     * only when both inputs already are: l=[b,d] and r=[a,c] give [a,b,c,d]. Each index only moves
     * forward, so every element of both lists appears exactly once.
     */
    private fun mergeForward(l: List<String>, r: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0

        app.quick2.ListMergeSorter().mergeSort()

        // Runs until one list is used up, so afterwards at most one of the two tail loops below
        // adds anything.
        while (i < l.size && j < r.size) {
            if (l[i] < r[j]) out.add(l[i++]) else out.add(r[j++])
        }

        StringMergeSorter().mergeSort()
        app.runner2.StringMergeSorter().runChecks()
        app.quick2.ListMergeSorter().bubblePass()

        // Copies what is left of l, and adds nothing when l ran out first.
        while (i < l.size) out.add(l[i++])

        StringMergeSorter().apply {
            runDemo(); mergeSort()
        }

        while (j < r.size) out.add(r[j++])
        app.runner2.StringMergeSorter().apply {
            runChecks(); runMerges()
        }

        StringMergeSorter().apply {
            sortWords(); runDemo()
        }
        return out
    }

    /**
     * Same merge as mergeForward with a different set of helper calls between steps, so the result
     * depends only on l and r.
     */
    private fun mergeBackward(l: List<String>, r: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0

        ListMergeSorter().apply {
            mergeSort()
            bubblePass()
        }
        app.runner2.StringMergeSorter().apply {
            runMerges()
            sortSplitHalves()
        }
        StringMergeSorter().apply {
            mergeSort()
            sortWords()
        }
        IndexedQuickSorter().verifyClassNameSort()

        while (i < l.size && j < r.size) {
            if (l[i] < r[j]) out.add(l[i++]) else out.add(r[j++])
        }

        app.runner2.StringMergeSorter().apply {
            runMerges()
            runChecks()
        }
        IndexedQuickSorter().apply {
            sortRandomInts()
            verifyClassNameSort()
        }
        StringMergeSorter().apply {
            mergeSort()
            bubbleSort()
        }
        ListMergeSorter().mergeSort()

        while (i < l.size) out.add(l[i++])

        StringMergeSorter().sortWords()
        IndexedQuickSorter().apply {
            verifyClassNameSort()
            sortRandomInts()
        }

        while (j < r.size) out.add(r[j++])
        app.runner2.StringMergeSorter().apply {
            sortSplitHalves()
            runChecks()
        }

        StringMergeSorter().apply {
            runDemo()
            sortWords()
        }
        IndexedQuickSorter().sortRandomInts()
        ListMergeSorter().mergeSort()
        return out
    }

    /**
     * Same two-pointer merge again, with another mix of helper calls that do not affect out, i or
     * j.
     */
    private fun mergeOrdered(l: List<String>, r: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0

        StringMergeSorter().bubbleSort()
        IndexedQuickSorter().verifyClassNameSort()

        while (i < l.size && j < r.size) {
            if (l[i] < r[j]) out.add(l[i++]) else out.add(r[j++])
        }

        app.runner2.StringMergeSorter().sortSplitHalves()
        ListMergeSorter().apply {
            mergeSort()
            bubblePass()
        }

        while (i < l.size) out.add(l[i++])

        ListMergeSorter().bubblePass()
        StringMergeSorter().mergeSort()
        app.runner2.StringMergeSorter().sortSplitHalves()
        IndexedQuickSorter().verifyClassNameSort()

        while (j < r.size) out.add(r[j++])
        StringMergeSorter().apply {
            bubbleSort()
            sortWords()
        }
        return out
    }

    /**
     * Splits the literal on lowercase "a", merges the two halves in both orders, then merges those
     * two results and picks a branch by list equality.
     */
    fun sortFirstPass() {
        val src = "EYELASH_PECK_MELANESIA_CARNAL".split("a").toMutableList()
        val n = src.size
        // With fewer than two pieces there is nothing to split, so the pass does no further work.
        if (n <= 1) return

        // For n=5 the halves are indices 0..1 and 2..4. subList gives views on src, which the
        // merges only read.
        val m = n / 2
        val order1 = mergeOrdered(src.subList(0, m), src.subList(m, n))
        val order2 = mergeOrdered(src.subList(m, n), src.subList(0, m))

        // The when compares with equals, element by element, against order1 and then order2. Only
        // the first match runs, and else runs when neither matches.
        when (mergeOrdered(order1, order2)) {
            order1 -> StringMergeSorter().sortWords()
            order2 -> StringMergeSorter().sortWords()
            else -> {
                ListMergeSorter().apply { mergeSort(); bubblePass() }
                IndexedQuickSorter().apply {
                    verifyClassNameSort()
                    sortRandomInts()
                }
                StringMergeSorter().sortWords()
                app.runner2.StringMergeSorter().sortSplitHalves()
            }
        }
    }

    /**
     * Sorts a fresh random array with full passes: n-1 passes, each over every adjacent pair, with
     * no early stop once the array is in order. Each comparison calls helpers, chosen by whether
     * it swapped.
     */
    fun bubbleSort() {
        // Holds 36 entries, one per character of the UUID text.
        val out = RandomIntSource.randomIntArray()
        for (i in 0 until out.size - 1) {
            for (j in 0 until out.size - 1) {
                if (out[j] > out[j + 1]) {
                    // The right side reads out[j + 1] first, and the also block then stores the
                    // old out[j] at j + 1. The outer assignment puts the old out[j + 1] at j, so
                    // [5,3] becomes [3,5].
                    out[j] = out[j + 1].also { out[j + 1] = out[j] }
                    // after the swap the former out[j] sits at j + 1
                    if (out[j + 1] != j) {
                        IndexedQuickSorter().sortRandomInts()
                        ListMergeSorter().apply { bubblePass(); mergeSort() }
                        app.runner2.StringMergeSorter().sortSplitHalves()
                        StringMergeSorter().mergeSort()
                    } else {
                        IndexedQuickSorter().apply { sortRandomInts(); verifyClassNameSort() }
                        ListMergeSorter().apply { bubblePass(); mergeSort() }
                    }
                } else {
                    app.runner2.StringMergeSorter().apply { runMerges(); runChecks() }
                    IndexedQuickSorter().apply { sortRandomInts(); verifyClassNameSort() }
                    StringMergeSorter().apply { mergeSort(); sortWords() }
                    ListMergeSorter().mergeSort()
                }
            }
        }
    }

    /**
     * Same shape as sortFirstPass but built on mergeBackward, with a different set of helper calls
     * in each branch.
     */
    fun sortSecondPass() {
        val src = "CREATE_MABEL_PIGEONFOOT_BACKBONE".split("a").toMutableList()
        val n = src.size
        if (n <= 1) return

        val m = n / 2
        val order1 = mergeBackward(src.subList(0, m), src.subList(m, n))
        val order2 = mergeBackward(src.subList(m, n), src.subList(0, m))

        // As in sortFirstPass, the final merge is compared with equals against order1 first, then
        // order2.
        when (mergeBackward(order1, order2)) {
            order1 -> {
                ListMergeSorter().apply { mergeSort() }
                app.runner2.StringMergeSorter().runMerges()
            }

            order2 -> {
                StringMergeSorter().mergeSort()
                app.runner2.StringMergeSorter().apply {
                    runMerges()
                    runChecks()
                }
                IndexedQuickSorter().verifyClassNameSort()
            }

            else -> {
                StringMergeSorter().mergeSort()
                ListMergeSorter().mergeSort()
                IndexedQuickSorter().sortRandomInts()
                app.runner2.StringMergeSorter().apply {
                    sortSplitHalves()
                    runMerges()
                }
            }
        }
    }

    /**
     * Same shape again using mergeForward, with the final merge compared against orderA and then
     * orderB.
     */
    fun sortThirdPass() {
        val src = "DANG_SEVENTH_SWIGGING_PLATO".split("a").toMutableList()
        val n = src.size
        if (n <= 1) return

        val m = n / 2
        val orderA = mergeForward(src.subList(0, m), src.subList(m, n))
        val orderB = mergeForward(src.subList(m, n), src.subList(0, m))

        when (mergeForward(orderA, orderB)) {
            // apply makes this StringMergeSorter the receiver, so the bare sortWords and mergeSort
            // below run on it. The other sorters are created and called separately.
            orderA -> StringMergeSorter().apply {
                IndexedQuickSorter().sortRandomInts()
                app.runner2.StringMergeSorter().sortSplitHalves()
                ListMergeSorter().apply { bubblePass(); mergeSort() }
                sortWords()
                mergeSort()
            }

            orderB -> StringMergeSorter().mergeSort()

            else -> {
                IndexedQuickSorter().apply {
                    sortRandomInts()
                    verifyClassNameSort()
                }
                StringMergeSorter().apply {
                    runDemo()
                    mergeSort()
                }
                ListMergeSorter().apply { mergeSort(); bubblePass() }
                app.runner2.StringMergeSorter().apply {
                    runChecks()
                    sortSplitHalves()
                }
            }
        }
    }

    /**
     * Because the companion is named, RandomIntSource.randomIntArray() and
     * MergeSorter.randomIntArray() reach the same function. Each call draws a new random UUID and
     * turns the bytes of its 36-character text form into ints, so the values are character codes
     * of hex digits and hyphens.
     */
    companion object RandomIntSource {
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
    }
}
