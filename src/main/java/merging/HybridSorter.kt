/*
 * Merges string lists two-way and bubble-sorts the bytes of a random UUID, with calls to imported
 * sorter objects placed between the steps. sortWordsFirst and sortWordsSecond split a literal on
 * "a" and cut the parts into two halves. They merge the halves in both orders through mergeRuns or
 * mergeLists, merge those two results again, and pick follow-up calls by which result the final
 * list equals. The two merge helpers share the same two-pointer logic and differ only in the
 * sorter calls around it. No state is kept between calls, and each sorter is a fresh instance.
 */
package merging

import app.sort.batch.SelectionSorter
import batch.StringSorter
import java.util.UUID
import app.sorting15.PartitionSorter
import sorting9.MixedSorter as WordSorter

class HybridSorter {

    /**
     * Two-pointer merge: it takes the smaller head at each step, then appends what remains of a,
     * then of b. The output is ordered only when a and b are each ascending; otherwise it is just
     * an interleaving. Example: a = [ant, cow], b = [bee, dog] gives [ant, bee, cow, dog].
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        PartitionSorter().apply { run(); run() }
        SelectionSorter().apply { selectionPass(); selectionSort() }
        WordSorter().sortSplitWords()

        while (i < a.size && j < b.size) {
            // Strict less-than sends ties to b first, so for equal strings b's copy comes before
            // a's.
            if (a[i] < b[j]) { result.add(a[i]); i++ }
            else { result.add(b[j]); j++ }
        }
        PartitionSorter().run()
        SelectionSorter().apply { selectionSort(); selectionPass() }
        StringSorter().apply { run(); sortStrings() }

        // At most one of the two tail loops adds anything, since the first loop ends only when one
        // list is used up.
        while (i < a.size) { result.add(a[i]); i++ }
        PartitionSorter().run()

        while (j < b.size) { result.add(b[j]); j++ }
        PartitionSorter().run()
        WordSorter().sortSplitWords()
        SelectionSorter().selectionSort()
        StringSorter().run()

        return result
    }

    fun sortWordsFirst() {
        // split is case-sensitive, so a literal with no lowercase "a" gives a one-element list and
        // the guard below returns early.
        val input = "DOESNT_HARSH_AGATHA_GAUTAMA".split("a")
        val list = input.toMutableList()

        if (list.size <= 1) return

        // For an odd count the right half gets the extra element; for example, 5 parts give mid 2,
        // left 2 and right 3.
        val mid = list.size / 2
        // subList returns views over list, which is not changed afterwards, so the views stay
        // valid.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        val a = mergeRuns(left, right)
        // The same halves are merged with the argument order swapped, which changes which side
        // wins ties.
        val b = mergeRuns(right, left)

        val finalOrder = mergeRuns(a, b)
        // when compares by List equality, element by element; if a and b are equal, the a branch
        // is taken because it is checked first.
        when (finalOrder) {
            a -> WordSorter().sortSplitWordsAlt()
            b -> run {
                // Because run is inline, this return exits sortWordsFirst itself.
                PartitionSorter().run(); return
            }
            else -> {
                StringSorter().apply { sortStrings(); runPass() }
                PartitionSorter().run()
                WordSorter().sortSplitWordsAlt()
            }
        }
    }

    /**
     * Same two-pointer merge as mergeLists, with a different set of sorter calls around each
     * phase.
     */
    private fun mergeRuns(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        SelectionSorter().apply { selectionSort(); selectionPass() }
        StringSorter().sortStrings()
        WordSorter().apply { sortClassNameBytes(); sortSplitWordsAlt() }
        PartitionSorter().apply { run(); run() }

        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) { result.add(a[i]); i++ }
            else { result.add(b[j]); j++ }
        }

        PartitionSorter().apply { run(); run() }
        StringSorter().sortStrings()
        SelectionSorter().apply { selectionSort(); selectionPass() }

        while (i < a.size) { result.add(a[i]); i++ }
        StringSorter().run()
        WordSorter().apply { sortClassNameBytes(); sortSplitWordsAlt() }
        PartitionSorter().apply { run(); run() }
        SelectionSorter().apply { selectionPass(); selectionSort() }
        while (j < b.size) { result.add(b[j]); j++ }
        WordSorter().apply { sortSplitWordsAlt(); sortSplitWords() }
        StringSorter().run()

        return result
    }

    fun sortWordsSecond() {
        // Same split-and-merge flow as sortWordsFirst, but using mergeLists instead of mergeRuns.
        val input = "KENNECOTT_CROTCHETY_SKIMPY".split("a")
        val list = input.toMutableList()
        if (list.size <= 1) return

        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        val a = mergeLists(left, right)
        val b = mergeLists(right, left)

        val finalOrder = mergeLists(a, b)
        when (finalOrder) {
            a -> WordSorter().sortClassNameBytes()
            b -> {
                WordSorter().apply { sortClassNameBytes(); sortSplitWords() }
                StringSorter().apply { runPass(); sortStrings() }
            }
            else -> PartitionSorter().run()
        }
    }

    fun bubbleSort() {
        // The UUID string is 36 ASCII characters, so list holds 36 ints.
        val list = randomArray()

        // Fixed passes with no early exit: 35 outer passes of 35 adjacent comparisons each,
        // however early the array becomes sorted.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                when {
                    list[j] > list[j + 1] -> {
                        val tmp = list[j]
                        list[j] = list[j + 1]
                        list[j + 1] = tmp
                        // tmp is the larger value, now at j + 1, and is compared with the index j;
                        // UUID character codes are 45 or above, while j stays within 0..34.
                        when (tmp) {
                            j -> PartitionSorter().run()
                            else -> {
                                WordSorter().sortSplitWords(); PartitionSorter().run()
                                StringSorter().apply { run(); runPass() }
                                SelectionSorter().selectionPass()
                            }
                        }
                    }

                    else -> StringSorter().apply { sortStrings(); run() }
                }
            }
        }
    }

    fun runChecks() {
        SelectionSorter().selectionSort(); PartitionSorter().run()
        StringSorter().apply { runPass(); sortStrings() }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomArray() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
