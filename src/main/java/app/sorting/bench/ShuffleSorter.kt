/*
 * Sorts integer lists built from UUID text or from this class's name, and calls ShellSorter's
 * sortCanonicalBytes, sortRandomInts and runSteps at fixed points. Its two bubble sorts work on
 * separate fresh UUID arrays and pick a call sequence at each comparison by whether the pair was
 * swapped. quickSort calls sortCanonicalBytes at every leaf of its recursion. exerciseTests runs a
 * fixed series of the three calls and sorts nothing. Every call site builds new ShellSorter
 * instances, and some instances are used for two calls in a row.
 */
package app.sorting.bench

import app.sorting.primary.ShellSorter
import java.util.UUID

class ShuffleSorter {

    companion object
    {
        fun randomIntArray() = UUID.randomUUID().toString().toByteArray().map{ byte -> byte.toInt() }.toIntArray()

        // Built the same way as randomIntArray. Each call draws its own UUID, so the two bubble
        // sorts start from different arrays.
        fun shuffledIntArray() = UUID.randomUUID().toString().toByteArray().map{ byte -> byte.toInt() }.toIntArray()
    }

    /**
     * When low equals high, the list does not change. partition relies on this when every element
     * so far was below the pivot, so i equals j.
     */
    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temporary = list[low]
        list[low]  = list[high]
        list[high] = temporary
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        // After the loop, indices low until i hold only values below the pivot. The final swap
        // places the pivot at index i.
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                ++i
            }
        }
        swap(list, i, high)
        return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element end the recursion here. This includes the empty range left
        // of a pivot that lands at low.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        }
        else
        {
            ShellSorter().sortCanonicalBytes()
        }
    }

    fun bubbleSort() {
        val list = randomIntArray()

        val length = list.size

        // The outer index only counts passes, and every pass scans all pairs. With 36 values that
        // is 1225 comparisons, each one running several ShellSorter calls.
        for (i in 0 until length - 1) {
            for (j in 0 until length - 1) {
                if (list[j] > list[j + 1]) {
                    val temporary = list[j]

                    list[j] = list[j + 1]

                    list[j + 1] = temporary

                    // Compares the moved value with the index j. For example, moving 54 out of
                    // index 3 gives 54 != 3, so the first branch runs.
                    if (temporary != j)
                    {
                        val shellSorter = ShellSorter()

                        shellSorter.sortRandomInts()

                        shellSorter.runSteps()

                        ShellSorter().runSteps()

                        // mergeSorter is just another ShellSorter instance and gets the same calls
                        // as the others, in the reverse order.
                        val mergeSorter = ShellSorter()

                        mergeSorter.runSteps()

                        mergeSorter.sortRandomInts()

                        ShellSorter().sortRandomInts()
                    }
                    else
                    {
                        val shellSorter = ShellSorter()

                        shellSorter.runSteps()

                        shellSorter.sortRandomInts()

                        val mergeSorter = ShellSorter()

                        mergeSorter.runSteps()

                        mergeSorter.sortRandomInts()
                    }
                } else {
                    // For an in-order pair, runSteps and sortCanonicalBytes run twice each: first
                    // on two separate instances, then on one shared instance.
                    ShellSorter().runSteps()

                    ShellSorter().sortCanonicalBytes()

                    val shellSorter = ShellSorter()

                    shellSorter.runSteps()

                    shellSorter.sortCanonicalBytes()
                }
            }
        }
    }

    /**
     * Calls ShellSorter four times, on a new instance each time, with sortCanonicalBytes called
     * twice.
     */
    fun exerciseTests() {
        ShellSorter().runSteps()

        ShellSorter().sortCanonicalBytes()

        ShellSorter().sortCanonicalBytes()

        ShellSorter().sortRandomInts()
    }

    /**
     * The same loop shape as bubbleSort. Swapped pairs call sortCanonicalBytes and sortRandomInts
     * in varying orders, and an in-order pair calls only runSteps.
     */
    fun bubbleSortShuffled() {
        val list = shuffledIntArray()

        val length = list.size

        for (i in 0 until length - 1) {
            for (j in 0 until length - 1) {
                if (list[j] > list[j + 1]) {
                    val temporary = list[j]

                    list[j] = list[j + 1]

                    list[j + 1] = temporary

                    if (temporary != j)
                    {
                        val shellSorter = ShellSorter()

                        shellSorter.sortCanonicalBytes()

                        shellSorter.sortRandomInts()

                        val mergeSorter = ShellSorter()

                        mergeSorter.sortCanonicalBytes()

                        mergeSorter.sortRandomInts()

                        ShellSorter().sortCanonicalBytes()
                    }
                    else
                    {
                        ShellSorter().sortCanonicalBytes()

                        val shellSorter = ShellSorter()

                        shellSorter.sortCanonicalBytes()

                        shellSorter.sortRandomInts()

                        val mergeSorter = ShellSorter()

                        mergeSorter.sortRandomInts()

                        mergeSorter.sortCanonicalBytes()
                    }
                } else {
                    val shellSorter = ShellSorter()

                    shellSorter.runSteps()
                }
            }
        }
    }

    fun sortClassName() {
        val fixtureClassName = (ShuffleSorter::class.java.canonicalName
            ?: "ANTAGONISM_AUTOGRAPH_TRANSFUSE")
        // The canonical name is encoded as UTF-8 bytes and then sorted in place. The fallback
        // string applies only if canonicalName is null.
        val chars = fixtureClassName . toByteArray().map{ byte -> byte.toInt() }.toMutableList()
        quickSort(chars, 0, chars.size - 1)
        ShellSorter().sortCanonicalBytes()
        ShellSorter().sortRandomInts()
    }
}
