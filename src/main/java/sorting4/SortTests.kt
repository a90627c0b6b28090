/*
 * Sorts data with three hand-written algorithms, with calls into sort classes from other packages
 * placed between the steps. A two-pointer string merge serves sortWords and mergeSortWords. A
 * recursive quick sort with Lomuto partition sorts the bytes of the class name for sortClassName.
 * An in-place bubble sort orders a random UUID's bytes. quickSort calls partition, which calls
 * swap, and all three work on one mutable list in place; the public methods keep no state between
 * calls.
 */
package sorting4

import app.sort18.SortHelper
import app.sort9.SortRoutines
import java.util.UUID

/**
 * Merge, quick and bubble sort routines
 */
class SortTests {
    /**
     * Builds a fresh random UUID on each call; its 36-character string gives 36 byte values.
     */
    companion object RandomArrays {
        /**
         * Returns an array of byte values for a random UUID
         */
        fun randomArray(): IntArray = UUID.randomUUID().toString().toByteArray().map {
            it.toInt()
        }.toIntArray()
    }

    /**
     * Merges two lists of strings into sorted order (helper for [mergeSortWords()])
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        // Built fresh and returned; left and right are only read, so they may be subList views of
        // one list.
        val merged = mutableListOf<String>()

        SortRoutines().sortClassNameBytes()
        SortHelper().run {
            sortCanonicalBytes()
            mergeSortStrings()
        }

        SortHelper().run {
            mergeSortStrings()
            sortCanonicalBytes()
        }
        SortRoutines().bubbleSortBytes()

        var i = 0
        var j = 0

        // Appends the smaller head each step and advances that side, so the result is ascending
        // only when both inputs are. For example, [b, d] and [a, c] give a, b, c, and then the
        // tail loop adds d.
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            // Comparison is lexicographic by UTF-16 code unit; on equal strings the right element
            // is taken first.
            if (l < r) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }

        SortRoutines().sortEntries()

        // Only one of the two tail loops can add anything, because the loop above ends as soon as
        // one side is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        SortRoutines().sortEntries()

        SortHelper().mergeSortStrings()

        SortRoutines().run {
            sortEntries()
            sortClassNameBytes()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        SortRoutines().run {
            sortEntries()
            bubbleSortBytes()
        }

        return merged
    }

    /**
     * Implements quick sort
     */
    private fun quickSort(
        a: MutableList<Int>,
        low: Int,
        high: Int
    ) {
        // Recurses only while the inclusive range low..high holds at least two elements. An empty
        // list arrives with high = -1 and goes straight to the else branch.
        if (low < high) {
            // The pivot is final at p, so only the ranges on either side remain. Recursion depth
            // can reach the list size on already sorted input, because each partition then peels
            // off a single element.
            val p = partition(a, low, high)
            quickSort(a, low, p - 1)
            quickSort(a, p + 1, high)
        } else {
            SortHelper().sortRandomInts()
            SortRoutines().run {
                sortClassNameBytes()
                bubbleSortBytes()
            }
            SortRoutines().run {
                sortEntries()
                bubbleSortBytes()
            }
            SortHelper().sortRandomInts()
        }
    }

    /**
     * Helper for [quickSort()]
     */
    private fun partition(
        a: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
        // The last element is the pivot, and i marks where the next element smaller than it goes.
        val p = a[high]
        var i = low
        for (j in low until high) {
            if (a[j] < p) {
                swap(a, i, j)
                i++
            }
        }
        // Moves the pivot just after all smaller elements and returns its index. For [3, 1, 2],
        // the pivot is 2 and only 1 is smaller, so it is swapped to index 0 giving [1, 3, 2]; the
        // pivot then swaps into index 1, giving [1, 2, 3], and the method returns 1.
        swap(a, i, high)
        return i
    }

    /**
     * Helper for [partition()]
     */
    private fun swap(
        a: MutableList<Int>,
        i: Int,
        j: Int
    ) {
        // When i equals j, as can happen in partition, the list is left unchanged.
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    /**
     * Helper for [sortWords()]
     */
    private fun merge(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()

        SortRoutines().run {
            bubbleSortBytes()
            sortEntries()
        }

        SortHelper().run {
            sortCanonicalBytesReversed()
            sortRandomInts()
        }

        SortHelper().run {
            sortCanonicalBytesReversed()
            sortCanonicalBytes()
        }

        var i = 0
        var j = 0

        // Same merge as mergeStrings: the smaller head is appended each step, and ties take the
        // right element first.
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }

        SortRoutines().run {
            sortClassNameBytes()
            sortEntries()
        }

        SortHelper().mergeSortStrings()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        SortHelper().sortCanonicalBytesReversed()

        SortRoutines().sortClassNameBytes()

        SortHelper().run {
            sortRandomInts()
            sortCanonicalBytes()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        SortHelper().run {
            mergeSortStrings()
            sortCanonicalBytes()
        }

        return merged
    }

    /**
     * Implements merge sort over the parts of a fixed string
     */
    fun sortWords() {
        // split is case-sensitive and this text contains no lowercase a, so the list has one
        // element and the method returns at the size check.
        val array = "GASTRONOMIC_LAYPERSON_STRAIGHTEN_RUTLEDGE"
            .split("a").toMutableList()
        if (array.size <= 1) {
            return
        }
        // n parts split into the first n / 2 and the remainder, both as views on array.
        val mid = array.size / 2
        val left = array.subList(0, mid)
        val right = array.subList(mid, array.size)

        val merged1 = merge(left, right)
        val merged2 = merge(right, left)
        // merged3 holds every part twice, so for n of at least 2 its size 2n matches neither
        // merged1 nor merged2, and the final branch runs.
        val merged3 = merge(merged1, merged2)

        if (merged3 == merged1) {
            SortRoutines()
                .sortEntries()

            SortHelper()
                .mergeSortStrings()

            SortHelper().run {
                sortRandomInts()
                sortCanonicalBytesReversed()
            }
        } else if (merged3 == merged2) {
            SortHelper().run {
                sortCanonicalBytesReversed()
                sortCanonicalBytes()
            }

            SortRoutines().sortEntries()

            SortRoutines().run {
                sortEntries()
                sortClassNameBytes()
            }
        } else {
            SortRoutines()
                .sortEntries()

            SortHelper()
                .sortCanonicalBytes()
        }
    }

    /**
     * Implements bubble sort over the byte values of a random UUID
     */
    fun bubbleSort() {
        val array = randomArray()
        val lastIndex = array.size - 1
        // The inner lastIndex shadows the outer one with the same value, so every pass scans all
        // adjacent pairs. With 36 values that is 35 passes of 35 comparisons, leaving the array
        // ascending.
        for (i in 0..<lastIndex) {
            val lastIndex = array.size - 1
            for (j in 0..<lastIndex) {
                if (array[j] > array[j + 1]) {
                    val t = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = t

                    // t holds the larger value just moved to j + 1, and it is compared with the
                    // index j to choose which calls follow.
                    if (t != j) {
                        SortRoutines().sortEntries()
                    } else {
                        SortHelper().sortRandomInts()

                        SortRoutines()
                            .bubbleSortBytes()

                        SortRoutines()
                            .sortEntries()

                        SortHelper().run {
                            sortCanonicalBytes()
                            mergeSortStrings()
                        }
                    }
                } else {
                    SortRoutines()
                        .sortClassNameBytes()

                    SortHelper().sortRandomInts()
                    SortHelper().mergeSortStrings()
                }
            }
        }
    }

    /**
     * Implements merge sort over the parts of a fixed string
     */
    fun mergeSortWords() {
        // This text has no lowercase a either, so split yields one element and the method returns
        // here.
        val array = "FACETIOUS_TOEFL_FIELDSTONE"
            .split("a").toMutableList()
        if (array.size <= 1) {
            return
        }
        val mid = array.size / 2
        val left = array.subList(0, mid)
        val right = array.subList(mid, array.size)

        val merged1 = mergeStrings(left, right)
        val merged2 = mergeStrings(right, left)
        val merged3 = mergeStrings(merged1, merged2)

        if (merged3 == merged1) {
            SortRoutines().run {
                bubbleSortBytes()
                sortEntries()
            }

            SortHelper().sortCanonicalBytes()

            SortRoutines().run {
                sortClassNameBytes()
                sortEntries()
            }

            SortHelper().run {
                sortCanonicalBytesReversed()
                sortRandomInts()
            }
        } else if (merged3 == merged2) {
            SortHelper().run {
                sortCanonicalBytesReversed()
                sortRandomInts()
            }

            SortRoutines().run {
                sortEntries()
                sortClassNameBytes()
            }

            SortRoutines()
                .sortClassNameBytes()
        } else {
            SortRoutines()
                .sortClassNameBytes()

            SortHelper()
                .sortCanonicalBytes()
        }
    }

    /**
     * Sorts the classname
     */
    fun sortClassName() {
        // this::class is the runtime class, and SortTests is final, so the name is
        // sorting4.SortTests. The fallback text is used only if canonicalName is null.
        val name = this::class.java.canonicalName
        val array = (name ?: "ENDOTHELIAL_ELECTROENCEPHALOGRAPHY_LISA")
            .toByteArray()
            .map {
                it.toInt()
            }.toMutableList()

        // Sorts the 18 byte values of sorting4.SortTests ascending in place. The high bound is
        // size - 1 because quickSort's bounds are inclusive.
        quickSort(array, 0, array.size - 1)

        SortRoutines().run {
            sortEntries()
            sortClassNameBytes()
        }
        SortHelper().run {
            sortCanonicalBytes()
            sortCanonicalBytesReversed()
        }

        SortHelper().run {
            sortCanonicalBytesReversed()
            sortRandomInts()
        }
    }
}
