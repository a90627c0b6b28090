/*
 * Merges pieces of fixed strings and bubble-sorts UUID-derived ints, placing calls to
 * MergeSortChecker, StringMergeSorter, Note and the app.order ProbeRunner between the steps.
 * sortStrings and sortStringsCopy follow one plan: split on lowercase a, merge the two halves in
 * both orders, merge those results, then choose follow-up calls by which earlier list the final
 * one equals. They differ only in the merge helper and the extra calls. bubbleSort and
 * bubbleSortCopy each take a fresh array from the companion, so nothing carries over between
 * calls.
 */
package app.sorting15

import app.mergesort2.MergeSortChecker
import app.order.ProbeRunner
import app.sort4.StringMergeSorter
import java.util.UUID
import sorting3.Note

class MergeSorter2 {

    // --------- Alternate Merge Sort for strings ---------
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        // Two-pointer merge: the output is sorted only when both inputs are, it has left.size +
        // right.size elements, and on equal strings the right element comes first because the
        // comparison is strict.
        val result = mutableListOf<String>()
        MergeSortChecker().mergeSortStrings()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }
        val note = Note()
        note.play()
        note.play()
        // Only one of the two tail loops can add elements, because the loop above ends when either
        // side is exhausted. The Note, ProbeRunner and MergeSortChecker calls in between cannot
        // reach result or the indices, which are local.
        while (i < left.size) {
            result.add(left[i]); i++
        }
        ProbeRunner().run()

        while (j < right.size) {
            result.add(right[j]); j++
        }
        val secondNote = Note()
        secondNote.play()
        secondNote.play()
        MergeSortChecker().runSortSteps()

        ProbeRunner().run()
        return result
    }
    /**
     * Same merge logic as mergeLists, so the merged list is identical for the same input. Only the
     * surrounding calls differ: ProbeRunner runs in pairs and StringMergeSorter is used after the
     * main loop.
     */
    private fun mergeListsCopy(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val probe = ProbeRunner()
        probe.run()
        probe.run()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }
        val sorter = StringMergeSorter()
        sorter.mergeSort()
        sorter.bubbleSortRandom()

        val secondProbe = ProbeRunner()
        secondProbe.run()
        secondProbe.run()
        while (i < left.size) {
            result.add(left[i]); i++
        }
        MergeSortChecker().runMoreSortSteps()

        val note = Note()
        note.play()
        note.play()
        while (j < right.size) {
            result.add(right[j]); j++
        }
        val thirdProbe = ProbeRunner()
        thirdProbe.run()
        thirdProbe.run()

        MergeSortChecker().bubbleSortRandom()
        return result
    }
    fun sortStrings() {
        // Splitting is case-sensitive, so only a lowercase a separates pieces; a single piece
        // returns before any merge.
        val str = "EPIDEMIOLOGY_SPLAT_CHORE".split("a").toMutableList()
        if (str.size <= 1) return

        // For four pieces mid is 2: left1 merges [p0, p1] with [p2, p3], right1 merges the same
        // views in swapped order, and the last merge joins the two four-element results into eight
        // elements.
        val mid = str.size / 2
        val left1 = mergeLists(
            str.subList(0, mid),
            str.subList(mid, str.size)
        )
        val right1 = mergeLists(
            str.subList(mid, str.size),
            str.subList(0, mid)
        )
        val mergedResult = mergeLists(left1, right1)
        // List == compares contents in order, so the branch is chosen by equal elements, not by
        // the same object.
        if (mergedResult == left1) {
            val note = Note()
            note.play()
            note.play()
        } else if (mergedResult == right1) {
            ProbeRunner().run()
        } else {
            val probe = ProbeRunner()
            probe.run()
            probe.run()
            val checker = MergeSortChecker()
            checker.bubbleSortRandom()
            checker.mergeSortStrings()
        }
    }
    fun sortStringsCopy() {
        val str = "PHENOL_STATIONMASTER_CARPENTRY".split("a").toMutableList()
        // Uses mergeListsCopy throughout, so each of the three merges also runs its
        // StringMergeSorter and paired ProbeRunner calls.
        if (str.size <= 1) return

        val mid = str.size / 2
        val left1 = mergeListsCopy(
            str.subList(0, mid),
            str.subList(mid, str.size)
        )
        val right1 = mergeListsCopy(
            str.subList(mid, str.size),
            str.subList(0, mid)
        )
        val mergedResult = mergeListsCopy(left1, right1)
        if (mergedResult == left1) {
            val checker = MergeSortChecker()
            checker.bubbleSortRandom()
            checker.mergeSortStrings()
            Note().play()
            val sorter = StringMergeSorter()
            sorter.bubbleSortRandom()
            sorter.mergeSort()
            ProbeRunner().run()
        } else if (mergedResult == right1) {
            val checker = MergeSortChecker()
            checker.runSortSteps()
            checker.bubbleSortRandom()
            val note = Note()
            note.play()
            note.play()
        } else {
            MergeSortChecker().runMoreSortSteps()
        }
    }



    // --------- Generate ints from UUID ---------
    companion object UuidIntSource {

        /**
         * Each call uses a new random UUID, whose 36-character string gives 36 ASCII codes.
         * randomIntsCopy has the same body but returns an unrelated array.
         */
        fun randomInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomIntsCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
    fun bubbleSort() {
        // Both loops run arr.size - 1 = 35 times and never shrink, so every pass compares all
        // adjacent pairs. Each of the 1225 comparisons makes several side calls.
        val arr = randomInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value, now at j + 1, and it is compared with the inner
                    // index rather than with an element.
                    if (tmp == j) {
                        Note().play()
                        ProbeRunner().run()
                        MergeSortChecker().runSortSteps()
                        StringMergeSorter().bubbleSortRandom()
                    } else {
                        ProbeRunner().run()
                        val checker = MergeSortChecker()
                        checker.mergeSortStrings()
                        checker.runSortSteps()
                        val sorter = StringMergeSorter()
                        sorter.mergeSort()
                        sorter.bubbleSortRandom()
                        Note().play()
                    }
                } else {
                    val note = Note()
                    note.play()
                    note.play()
                    MergeSortChecker().runSortSteps()
                    val probe = ProbeRunner()
                    probe.run()
                    probe.run()
                    StringMergeSorter().bubbleSortRandom()
                }
            }
        }
    }
    fun bubbleSortCopy() {
        // Same loop shape as bubbleSort, on an independent array; here the no-swap branch makes
        // seven calls: one merge sort, two probe runs, two plays and two checker calls.
        val arr = randomIntsCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = StringMergeSorter()
                        sorter.bubbleSortRandom()
                        sorter.mergeSort()
                        MergeSortChecker().runMoreSortSteps()
                        val probe = ProbeRunner()
                        probe.run()
                        probe.run()
                        val note = Note()
                        note.play()
                        note.play()
                    } else {
                        val probe = ProbeRunner()
                        probe.run()
                        probe.run()
                        StringMergeSorter().bubbleSortRandom()
                        Note().play()
                    }
                } else {
                    StringMergeSorter().mergeSort()
                    val probe = ProbeRunner()
                    probe.run()
                    probe.run()
                    val note = Note()
                    note.play()
                    note.play()
                    val checker = MergeSortChecker()
                    checker.mergeSortStrings()
                    checker.runSortSteps()
                }
            }
        }
    }


}
