/*
 * Builds a 36-entry int array from a random UUID and bubble-sorts it, and merges string lists with
 * a two-pointer merge. MergeStepper.step is called between these steps. Every use of MergeStepper
 * constructs a new instance, so the two step calls inside one apply block share an instance while
 * separate blocks do not. mergeSortStrings splits a constant in half, merges the halves in both
 * orders, merges those two results, and picks a branch by comparing the last merge with the first
 * two. runSortSteps and runMoreSortSteps make fixed sequences of step calls.
 */
package app.mergesort2

import app.mergesort3.MergeStepper
import java.util.UUID

class MergeSortChecker {

    companion object RandomIntArrayFactory {
        /**
         * The UUID text form is always 36 ASCII characters, hex digits plus four hyphens, so the
         * array always has 36 entries. Each entry is an ASCII code, such as 45 for '-', 48 for '0'
         * or 97 for 'a'.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()

            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Two-pointer merge: the result is ascending only if both inputs are already ascending, and
     * its size is always left.size + right.size. Strings compare lexicographically by UTF-16 code
     * unit, and on a tie the strict < takes from right first. If one side is empty, the result is
     * a copy of the other.
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().step()

        // This loop ends as soon as either side runs out, so at most one of the two tail loops
        // below adds anything.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        MergeStepper().apply {
            step()
            step()
        }

        while (i < left.size) result.add(left[i++])

        MergeStepper().step()
        MergeStepper().step()
        MergeStepper().step()

        MergeStepper().apply {
            step()
            step()
        }

        while (j < right.size) result.add(right[j++])

        MergeStepper().step()

        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().apply {
            step()
            step()
        }

        return result
    }

    fun bubbleSortRandom() {
        val array = randomIntArray()
        // There is no early exit when a pass makes no swap, so the 36-entry array always gets 35
        // passes of 35 comparisons, 1225 in total.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // tmp now holds the larger value, which has moved to j + 1. This branch
                    // compares that value with the index j, not with a neighbouring element.
                    if (tmp == j) {
                        MergeStepper().apply {
                            step()
                            step()
                        }

                        MergeStepper().step()

                        MergeStepper().apply {
                            step()
                            step()
                        }

                        MergeStepper().step()
                    } else {
                        MergeStepper().apply {
                            step()
                            step()
                        }
                    }
                } else {
                    MergeStepper().step()

                    MergeStepper().apply {
                        step()
                        step()
                    }

                    MergeStepper().step()
                }
            }
        }
    }

    fun runSortSteps() {
        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().apply {
            step()
            step()
        }
    }

    fun runMoreSortSteps() {
        MergeStepper().apply {
            step()
            step()
        }

        MergeStepper().step()

        MergeStepper().step()

        MergeStepper().apply {
            step()
            step()
        }
    }

    fun mergeSortStrings() {
        val raw = "GIGAWATT_JOKE_INMATE_ALTRUIST"
        // split matches only a lowercase 'a' and is case-sensitive. A string with no match becomes
        // a single-element list, and the size check below then returns early.
        val arr = raw.split("a")
        val list = arr.toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        // subList returns views backed by list. mergeStrings only reads them, so list must not
        // change structurally while they are in use.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        val l1 = mergeStrings(left, right)
        val l2 = mergeStrings(right, left)
        // l1 and l2 each contain every piece, so l3 holds each piece twice.
        val l3 = mergeStrings(l1, l2)

        // when tests each branch with equals, which for lists compares size and then elements in
        // order. The first match wins and else covers the rest.
        when (l3) {
            l1 -> {
                MergeStepper().step()

                MergeStepper().apply {
                    step()
                    step()
                }
            }
            l2 -> {
                MergeStepper().step()
            }
            else -> {
                MergeStepper().step()

                MergeStepper().apply {
                    step()
                    step()
                }

                MergeStepper().step()
            }
        }
    }
}
