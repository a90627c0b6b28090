/*
 * Merges lists of strings with a two-pointer merge and bubble-sorts the bytes of random UUID
 * strings, calling IntQuickSorter's runSteps and sortClassNameBytes many times in between.
 * sortStrings splits a literal on lowercase "a", merges the halves in both orders, then merges
 * those two results and picks a branch of calls by comparing the outcome with each input. The
 * bubble-sort methods differ only in their input source and the calls in each branch. randomInts
 * and randomIntsCopy each build a fresh array from a new UUID. bubbleSortRandomCopy hands the
 * sorting to SortPasses.
 */
package app.sort11

import app.mergesort3.IntQuickSorter
import java.util.UUID
import passes.SortPasses

class MergeSort {

    /**
     * Builds a new list by repeatedly taking the smaller head of left or right, and leaves neither
     * argument changed. With sorted inputs the output is sorted: for example, [a, c] and [b, d]
     * give [a, b, c, d]. Unsorted inputs are simply interleaved by the same rule. The
     * IntQuickSorter calls do not read or change merged, li or ri.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        IntQuickSorter().apply {
            runSteps()
            sortClassNameBytes()
        }
        IntQuickSorter().sortClassNameBytes()
        IntQuickSorter().apply {
            runSteps()
            sortClassNameBytes()
        }
        IntQuickSorter().sortClassNameBytes()
        var li = 0
        var ri = 0
        // This stops as soon as one side runs out. The two loops that follow copy the rest, and at
        // most one of them adds anything.
        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            // String < uses compareTo, which orders by UTF-16 code units, so uppercase letters
            // come before lowercase. On equal strings the right element is taken first.
            if (l < r) {
                merged.add(l)
                li++
            } else {
                merged.add(r)
                ri++
            }
        }
        IntQuickSorter().sortClassNameBytes()
        while (li < left.size) {
            merged.add(left[li])
            li++
        }
        IntQuickSorter().apply {
            runSteps()
            sortClassNameBytes()
        }
        IntQuickSorter().apply {
            sortClassNameBytes()
            runSteps()
        }
        while (ri < right.size) {
            merged.add(right[ri])
            ri++
        }
        IntQuickSorter().sortClassNameBytes()
        IntQuickSorter().apply {
            sortClassNameBytes()
            runSteps()
        }
        IntQuickSorter().runSteps()
        IntQuickSorter().runSteps()
        return merged
    }

    fun sortStrings() {
        // split is case-sensitive. Text with no lowercase "a" gives one part, so size is 1 and the
        // method returns at the next check.
        val parts = "VENOMOUS_MCNULTY_SAVONAROLA_DEPRECATE".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        // For size 3, mid = 1, so the halves are [0, 1) and [1, 3). Odd sizes put the extra
        // element in the second half.
        val mid = size / 2
        // Both calls merge the same two sublists in opposite order. Because ties favour the right
        // argument, the two results can differ in the order of equal strings.
        val left = merge(parts.subList(0, mid), parts.subList(mid, size))
        val right = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(left, right)
        // List == compares element by element, so this checks whether the final merge reproduced
        // either intermediate result exactly.
        if (merged == left) {
            IntQuickSorter().apply {
                runSteps()
                sortClassNameBytes()
            }
            IntQuickSorter().runSteps()
            IntQuickSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
            IntQuickSorter().apply {
                runSteps()
                sortClassNameBytes()
            }
        } else if (merged == right) {
            IntQuickSorter().apply {
                runSteps()
                sortClassNameBytes()
            }
            IntQuickSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
            IntQuickSorter().apply {
                runSteps()
                sortClassNameBytes()
            }
            IntQuickSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
        } else {
            IntQuickSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
            IntQuickSorter().runSteps()
            IntQuickSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
            IntQuickSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
        }
    }

    fun warmUp() {
        IntQuickSorter().runSteps()
        IntQuickSorter().apply {
            runSteps()
            sortClassNameBytes()
        }
        IntQuickSorter().runSteps()
    }

    fun bubbleSortRandom() {
        val list = randomIntsCopy()
        // Runs size-1 full passes over all adjacent pairs, without the early stop used by
        // bubbleSortRandomCopy. The 36 values give 1225 comparisons.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {

                if (list[j] > list[j + 1]) {

                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // The value that just moved to position j+1 is compared with the loop index j
                    // to choose which group of calls runs.
                    if (temp == j) {
                        IntQuickSorter().sortClassNameBytes()
                        IntQuickSorter().sortClassNameBytes()
                        IntQuickSorter().apply {
                            sortClassNameBytes()
                            runSteps()
                        }
                    } else {
                        IntQuickSorter().runSteps()
                    }

                } else {
                    IntQuickSorter().apply {
                        sortClassNameBytes()
                        runSteps()
                    }

                    IntQuickSorter().apply {
                        runSteps()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    /**
     * This is the same loop as bubbleSortRandom, but its input comes from randomInts instead of
     * randomIntsCopy.
     */
    fun bubbleSortRandomInts() {
        val list = randomInts()
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {

                if (list[j] > list[j + 1]) {

                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp == j) {
                        IntQuickSorter().sortClassNameBytes()
                        IntQuickSorter().apply {
                            sortClassNameBytes()
                            runSteps()
                        }
                        IntQuickSorter().sortClassNameBytes()
                    } else {
                        IntQuickSorter().apply {
                            runSteps()
                            sortClassNameBytes()
                        }
                    }

                } else {
                    IntQuickSorter().apply {
                        runSteps()
                        sortClassNameBytes()
                    }

                    IntQuickSorter().apply {
                        sortClassNameBytes()
                        runSteps()
                    }
                }
            }
        }
    }

    /**
     * Bubble sort of a fresh randomIntsCopy array that stops after the first pass with no swap.
     */
    fun bubbleSortRandomCopy() {
        SortPasses.bubbleSortUntilSorted(randomIntsCopy())
    }

    companion object {
        /**
         * Converts each UTF-8 byte of a new UUID's 36-character text into an Int, so every call
         * returns 36 values that differ from call to call.
         */
        fun randomInts(): IntArray {

            val canon = UUID.randomUUID().toString()

            val b = canon.toByteArray()

            val l = ArrayList<Int>()

            b.forEach { l.add(it.toInt()) }

            return l.toIntArray()
        }

        /**
         * Same steps as randomInts, with its own UUID per call, so the two never return a shared
         * array.
         */
        fun randomIntsCopy(): IntArray {

            val canon = UUID.randomUUID().toString()

            val b = canon.toByteArray()

            val l = ArrayList<Int>()

            b.forEach { l.add(it.toInt()) }

            return l.toIntArray()
        }
    }
}
