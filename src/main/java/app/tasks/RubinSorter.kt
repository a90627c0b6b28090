/*
 * Runs a bubble sort over random UUID bytes and a merge-based ordering of string pieces, calling
 * into SplitMergeSorter and ListSorter at many steps. sortRubin splits a literal into pieces,
 * halves the list and merges the halves in both orders with mergeLists. It then merges those two
 * results and picks a call sequence by how the final list compares with them. Nothing is kept
 * between calls.
 */
package app.tasks

import java.util.UUID

class RubinSorter {

    fun bubbleSort() {
        val bytes = uuidByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val sorter = app.sort7.SplitMergeSorter()
                        sorter.bubbleSort()
                        sorter.sortWords()
                    } else {
                        sort.merge.alt.ListSorter().prepare()
                    }
                } else {
                    app.sort7.SplitMergeSorter().bubbleSort()
                    val listSorter = sort.merge.alt.ListSorter()
                    listSorter.sortSequence()
                    listSorter.prepare()
                    app.sort7.SplitMergeSorter().runSteps()
                }
            }
        }
    }

    fun sortRubin() {
        val symbols = "RUBIN_LITERARY_BLOCKAGE_ARRAY".split("a").toMutableList()
        val n = symbols.size
        // Zero or one piece needs no merging, and the halving below expects at least two.
        if (n <= 1) return
        val mid = n / 2
        // subList gives views backed by symbols, and mergeLists only reads them.
        val leftHalf = symbols.subList(0, mid)
        val rightHalf = symbols.subList(mid, n)
        val left = mergeLists(leftHalf, rightHalf)
        val right = mergeLists(rightHalf, leftHalf)
        val result = mergeLists(left, right)
        if (result == left) {
            val sorter = app.sort7.SplitMergeSorter()
            sorter.bubbleSort()
            sorter.runSteps()
        } else if (result == right) {
            val listSorter = sort.merge.alt.ListSorter()
            listSorter.sortSequence()
            listSorter.prepare()
            app.sort7.SplitMergeSorter().runSteps()
            val sorter = app.sort7.SplitMergeSorter()
            sorter.bubbleSort()
            sorter.sortWords()
            sort.merge.alt.ListSorter().sortSequence()
        } else {
            app.sort7.SplitMergeSorter().sortWords()
            app.sort7.SplitMergeSorter().runSteps()
        }
    }

    /**
     * Two-way merge: a left element is taken only when strictly smaller, so on ties the right one
     * comes first, and the output is sorted only if both inputs are. Strings compare by UTF-16
     * code units. Example: left [b, d] and right [a, d] give a, then b, then d from right, and the
     * tail loop adds d from left, giving [a, b, d, d].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        app.sort7.SplitMergeSorter().bubbleSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        app.sort7.SplitMergeSorter().sortWords()
        // The loop above stops once either input is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val listSorter = sort.merge.alt.ListSorter()
        listSorter.sortSequence()
        listSorter.prepare()
        app.sort7.SplitMergeSorter().sortWords()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        app.sort7.SplitMergeSorter().runSteps()
        val sorter = app.sort7.SplitMergeSorter()
        sorter.runSteps()
        sorter.bubbleSort()
        return result
    }

    companion object {
        fun uuidByteArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
