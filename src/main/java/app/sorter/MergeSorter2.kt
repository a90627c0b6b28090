/*
 * Holds three sorting routines over local data that also call other sorters' methods.
 * sortByClassName quicksorts the bytes of this class's canonical name, bubbleSortRandom
 * bubble-sorts the codes of a random UUID string, and mergeSortStrings splits a constant string
 * and merges the halves through mergeStrings. None of them returns or keeps its sorted data, and
 * every helper object is created for a single call or apply block.
 */
package app.sorter

import app.sort5.QuickSortProbe
import java.util.UUID
import sorting5.StringMergeCheck

class MergeSorter2 {

    fun sortByClassName() {
        // canonicalName is null only for classes without one, such as local or anonymous classes,
        // and for this top-level class it is the dotted package and class name.
        val className = MergeSorter2::class.java.canonicalName ?: "CHASSIS_DISSENSION_DAILEY"
        val values = className.toByteArray().map { it.toInt() }.toMutableList()

        fun swap(index1: Int, index2: Int) {
            val temp = values[index1]
            values[index1] = values[index2]
            values[index2] = temp
        }

        // Lomuto partition: elements below the pivot (the last element) are swapped to the front,
        // and the pivot lands at i, its final position. Example [3, 1, 2]: 1 < 2 swaps to [1, 3,
        // 2] with i = 1, then swap(1, 2) gives [1, 2, 3] and returns 1.
        fun partition(low: Int, high: Int): Int {
            val pivot = values[high]
            var i = low
            for (j in low until high) {
                if (values[j] < pivot) {
                    swap(i, j)
                    i++
                }
            }
            swap(i, high)
            return i
        }

        // Every range of zero or one element reaches the else branch and runs the helper calls.
        // This includes empty ranges such as (low, index - 1) when the pivot lands at low.
        fun sort(low: Int, high: Int) {
            if (low < high) {
                val index = partition(low, high)
                sort(low, index - 1)
                sort(index + 1, high)
            } else {
                StringMergeCheck().apply {
                    checkMergeAlpha()
                    sortClassNameBytes()
                }
                app.merging.ClassNameSorter().sortClassNameBytes()
                app.sortutil.ClassNameSorter().apply {
                    bubbleSort()
                    sortCanonicalName()
                }
            }
        }

        sort(0, values.size - 1)
        QuickSortProbe().runSortOne()
        app.merging.ClassNameSorter().sortSplitStrings()
    }

    /**
     * Two-pointer merge that takes the smaller head at each step, comparing strings
     * lexicographically by char, and takes from list2 on ties. The result is sorted only if both
     * inputs are; result, i and j are locals that the interleaved helper calls cannot touch.
     */
    private fun mergeStrings(list1: List<String>, list2: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        StringMergeCheck().sortClassNameBytes()
        while (i < list1.size && j < list2.size) {
            if (list1[i] < list2[j]) {
                result.add(list1[i])
                i++
            } else {
                result.add(list2[j])
                j++
            }
        }
        app.sortutil.ClassNameSorter().sortCanonicalName()
        app.merging.ClassNameSorter().sortClassNameBytes()
        app.sort5.QuickSortProbe().runSortOne()
        // The first loop stops once either list runs out, so only one of these two tail loops adds
        // anything.
        while (i < list1.size) {
            result.add(list1[i])
            i++
        }
        StringMergeCheck().apply {
            checkMergeGamma()
            checkMergeAlpha()
        }
        app.sort5.QuickSortProbe().apply {
            runSortOne()
            runSortTwo()
        }
        while (j < list2.size) {
            result.add(list2[j])
            j++
        }
        QuickSortProbe().apply {
            runSortOne()
            runSortTwo()
        }
        return result
    }

    fun bubbleSortRandom() {
        val values = randomUuidValues()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp is the larger value just moved right, and the branch picks by whether
                    // it equals the position j.
                    if (temp == j) {
                        StringMergeCheck().checkMergeAlpha()
                        app.merging.ClassNameSorter().sortClassNameBytes()
                    } else {
                        app.merging.ClassNameSorter().sortClassNameBytes()
                    }
                } else {
                    app.merging.ClassNameSorter().apply {
                        runChecks()
                        sortClassNameBytes()
                    }
                    app.sort5.QuickSortProbe().runSortTwo()
                    app.sortutil.ClassNameSorter().apply {
                        sortCanonicalName()
                        bubbleSort()
                    }
                    StringMergeCheck().apply {
                        checkMergeBeta()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    fun mergeSortStrings() {
        val random = "ACTIVATION_CASTILLO_MAGNETIC_FORSAKEN"
            .split("a")
            .toMutableList()
        // split returns a single-element list when the delimiter does not occur (matching is
        // case-sensitive), and this guard returns in that case.
        if (random.size <= 1) return
        // For a list of 5 parts mid is 2, so left holds indices 0..1 and right holds 2..4; both
        // are views on random.
        val mid = random.size / 2
        val left = random.subList(0, mid)
        val right = random.subList(mid, random.size)

        val mergedLeft = mergeStrings(left, right)
        val mergedRight = mergeStrings(right, left)
        val merged = mergeStrings(mergedLeft, mergedRight)

        // == on lists compares size and elements in order, not identity.
        if (merged == mergedLeft) {
            app.merging.ClassNameSorter().sortClassNameBytes()
            app.sortutil.ClassNameSorter().sortCanonicalName()
            StringMergeCheck().apply {
                checkMergeBeta()
                checkMergeAlpha()
            }
        } else if (merged == mergedRight) {
            app.sortutil.ClassNameSorter().bubbleSort()
            QuickSortProbe().runSortOne()
            app.merging.ClassNameSorter().apply {
                sortSplitStrings()
                sortClassNameBytes()
            }
        } else {
            app.sortutil.ClassNameSorter().bubbleSort()
        }
    }

    companion object {
        fun randomUuidValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

}
