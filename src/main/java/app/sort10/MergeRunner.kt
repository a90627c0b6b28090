/*
 * Runs two bubble sorts over separate UUID-derived arrays and a three-way string merge.
 * QuickSorter and PartitionSorter methods are called on new instances between and inside these
 * steps. The two sort methods share the same loop and swap logic; they differ only in which array
 * source they read and which calls each branch makes. mergeSortStrings splits a constant, merges
 * the halves in both orders with mergeStrings, merges those results, and picks a final branch by
 * list equality.
 */
package app.sort10

import app.merging.PartitionSorter
import app.quick2.QuickSorter
import java.util.UUID

class MergeRunner {

    /**
     * Both functions build the array the same way, but each call draws a new UUID, so the arrays
     * are independent. Each has 36 ASCII codes, such as 45 for '-'.
     */
    companion object RandomIntPair {
        fun randomIntArrayA(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()

            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayB(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()

            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges two lists by repeatedly taking the smaller head. The result is sorted only when both
     * inputs are sorted and has left.size + right.size elements. On ties it takes from right,
     * because the comparison is a strict <.
     */
    private fun mergeStrings(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        PartitionSorter().sortClassNameBytes()

        QuickSorter().apply {
            quickSort()
            sortPass()
        }

        QuickSorter().quickSort()

        // Runs until one side is used up, so only one of the tail loops below can add anything.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        QuickSorter().quickSort()
        QuickSorter().apply {
            quickSort()
            sortPass()
        }

        // Copies the remaining tail in order, leaving i and j at the list sizes.
        while (i < left.size) result.add(left[i++])

        QuickSorter().quickSort()

        while (j < right.size) result.add(right[j++])

        QuickSorter().apply {
            sortPass()
            quickSort()
        }

        PartitionSorter().apply {
            sortClassNameBytes()
            bubbleSort()
        }

        QuickSorter().sortPass()

        QuickSorter().apply {
            quickSort()
            sortPass()
        }

        return result
    }

    fun bubbleSortRandom() {
        val array = randomIntArrayA()
        // Every run makes 35 passes of 35 comparisons over the 36-entry array, with no early stop
        // when a pass makes no swap.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // The value just moved to j + 1 is compared with the index j, not with another
                    // element.
                    if (tmp == j) {
                        QuickSorter().quickSort()
                        PartitionSorter().sortClassNameBytes()

                        QuickSorter().apply {
                            sortPass()
                            quickSort()
                        }

                        PartitionSorter().apply {
                            sortClassNameBytesAlt()
                            sortClassNameBytes()
                        }
                    } else {
                        QuickSorter().apply {
                            quickSort()
                            sortPass()
                        }

                        PartitionSorter().apply {
                            sortClassNameBytes()
                            sortClassNameBytesAlt()
                        }
                        QuickSorter().quickSort()

                        PartitionSorter().sortClassNameBytes()
                    }
                } else {
                    PartitionSorter().apply {
                        sortClassNameBytesAlt()
                        sortClassNameBytes()
                    }
                    QuickSorter().sortPass()
                }
            }
        }
    }

    /**
     * Uses the same loop as bubbleSortRandom, but on its own random array from randomIntArrayB.
     */
    fun bubbleSortRandomAlt() {
        val array = randomIntArrayB()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // The same test as in bubbleSortRandom: the moved value is compared with the
                    // index j.
                    if (tmp == j) {
                        QuickSorter().sortPass()

                        QuickSorter().apply {
                            sortPass()
                            quickSort()
                        }
                    } else {
                        QuickSorter().apply {
                            sortPass()
                            quickSort()
                        }

                        QuickSorter().apply {
                            sortPass()
                            quickSort()
                        }

                        PartitionSorter().apply {
                            sortClassNameBytes()
                            bubbleSort()
                        }

                        QuickSorter().sortPass()
                    }
                } else {
                    QuickSorter().apply {
                        sortPass()
                        quickSort()
                    }

                    QuickSorter().apply {
                        quickSort()
                        sortPass()
                    }
                }
            }
        }
    }

    fun mergeSortStrings() {
        val raw = "TRANSMITTER_TALENT_MOMENTUM_AWARE"
        // The delimiter is only a lowercase "a", matched case-sensitively. A string without it
        // yields one element, and the method returns at the next check.
        val arr = raw.split("a")
        val list = arr.toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        // These are views over list; mergeStrings reads them but does not modify them.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        val l1 = mergeStrings(left, right)
        val l2 = mergeStrings(right, left)
        // l3 merges two lists that each contain every piece, so it holds each piece twice.
        val l3 = mergeStrings(l1, l2)

        // Branches use list equals, which requires the same size and equal elements in the same
        // order.
        when (l3) {
            l1 -> {
                QuickSorter().apply {
                    quickSort()
                    sortPass()
                }

                QuickSorter().apply {
                    quickSort()
                    sortPass()
                }

                PartitionSorter().apply {
                    sortClassNameBytesAlt()
                    sortClassNameBytes()
                }
            }
            l2 -> {
                QuickSorter().apply {
                    quickSort()
                    sortPass()
                }

                QuickSorter().quickSort()

                PartitionSorter().apply {
                    sortClassNameBytesAlt()
                    bubbleSort()
                }

                QuickSorter().sortPass()
            }
            else -> {
                PartitionSorter().sortClassNameBytes()

                QuickSorter().apply {
                    sortPass()
                    quickSort()
                }

                QuickSorter().sortPass()
            }
        }
    }
}
